/*
 * Runs external commands and reports how they went. handle starts a command through callProcess,
 * reads its standard output as GBK text and returns null as soon as a line contains one of the
 * success markers, otherwise the collected output or an exception message. connect instead runs
 * rasdial with separate arguments and returns the process exit code.
 */
package com.yt.utils.pc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public final class CMD {
    /**
     * 调用CMD
     * @param pb
     * @param command
     * @param success 成功的返回反馈
     * @return
     */
    public static String handle(ProcessBuilder pb,List<String> command,String[] success){
        StringBuilder sb = new StringBuilder();
        try {
            Process p=callProcess(pb, command);
            BufferedReader br = new BufferedReader(new InputStreamReader(p
                    .getInputStream(),"GBK"));
            String line;
            int j=0;
            while ((line = br.readLine()) != null) {
                // On the first matching line the process is destroyed without reading further.
                if (isSuccess(line,success)) {
                    br.close();
                    p.getErrorStream().close();
                    p.getInputStream().close();
                    p.getOutputStream().close();
                    p.destroy();
                    return null;
                }
                // The first two lines (j 0 and 1) are dropped; from the third on, each line is
                // kept with a newline.
                if(j>1){
                    sb.append(line).append('\n');
                }
                j++;
            }
            br.close();
            p.getErrorStream().close();
            p.getInputStream().close();
            p.getOutputStream().close();
            p.destroy();
        } catch (Exception e) {
            // Failures come back as text, so a non-null result means either output or an error.
            return e.getLocalizedMessage();
        }
        return sb.toString();
    }
    /**
     * 开启CMD的另外一个进程
     * @param pb
     * @param command
     * @return
     * @throws IOException
     */
    public  static Process callProcess(ProcessBuilder pb,List<String> command) throws IOException{
        pb.command(command);
        return pb.start();
    }
    /**
     * 判断失败还是成功,所有返回的结果包括数组的内容，如果有一个存在则为成功
     * @param content
     * @param success
     * @return
     */
    private static boolean isSuccess(String content,String[] success){
        // An empty success array never matches, so no line counts as success.
        for(String temp:success){
            if(content.contains(temp)){
                return true;
            }
        }
        return false;
    }
    public static Integer connect(String title,String username,String password,String path){
        // Stays -1 when exec or waitFor throws.
        int result=-1;
        // 参数逐个传递，不经过 cmd.exe 解析
        String[] cmd = new String[]{
                "rasdial", title, username, password, "/phonebook:" + path
        };
        try {
            Process process = Runtime.getRuntime().exec(cmd);
            process.getOutputStream().close();
            result=process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
