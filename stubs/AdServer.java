/*
 * Stand-in for the ad server that heartBeat.MainTest reads
 * (http://ads.example/advertise.xml), which this machine can't reach.
 * Not the real service: it serves stubs/advertise.xml at /advertise.xml on 127.0.0.1.
 * Run: java stubs/AdServer.java PORT, then MainTest with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT
 */
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AdServer {
	public static void main(String[] args) throws Exception {
		File xml = new File(new File(AdServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile(), "advertise.xml");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/advertise.xml", exchange -> {
			byte[] body = Files.readAllBytes(xml.toPath());
			exchange.getResponseHeaders().set("Content-Type", "application/xml");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("AdServer on 127.0.0.1:" + args[0]);
	}
}
