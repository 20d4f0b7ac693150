/*
 * Manual demo of heartbeat models: a looping T2, a T3 counting at half speed, and an anonymous
 * looping model that logs one entry from a list read from an XML document each time it completes.
 * initXml runs before that model is created, so the list is filled first.
 */
package com.yt.utils.heartBeat;

import com.yt.common.YtLog;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class MainTest {
	public static void main(String[] args) {
		new T2(3, true);
		IHeartBeatModel t3 = new T3(10);
		t3.setRunSpace(2);
		
		MainTest mt = new MainTest();
		mt.initXml();

		new HeartBeatModel(1, true) {
			@Override
			protected void doSt() {
				super.doSt();
				// noticeIndex modulo the list size cycles the entries, e.g. with 3 entries the
				// logs go 0, 1, 2, 0; with count 1 and looping, this fires on every tick.
				YtLog.log(this, arrayList.get(noticeIndex % arrayList.size()));
				noticeIndex++;
			}

			@Override
			public void doTimes() {
			}
		};
	}

	private static ArrayList<String> arrayList = new ArrayList<String>();

	private static int noticeIndex = 0;

	private void initXml() {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db;
		try {
			// 禁止加载外部实体
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);
			db = dbf.newDocumentBuilder();
			Document document = db.parse("http://ads.example/advertise.xml");
			NodeList list = document.getElementsByTagName("advertise");
			YtLog.log(this, list.getLength());
			// Collects the text of each item element's first child into arrayList.
			for (int i = 0; i < document.getElementsByTagName("item").getLength(); i++) {
				String url = document.getElementsByTagName("item").item(i % 6).getFirstChild().getNodeValue();
				YtLog.log(this, url + "        ===========");
				arrayList.add(url);
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
