/*
 * Restarts a dial-up connection by running RASDIAL through CMD.handle: reDial first disconnects
 * the named entry and, only if that reports success, tries connecting up to retryCount times with
 * retryTime seconds before each try. A null result means success; otherwise getError turns known
 * error numbers in the output into messages.
 */
package com.yt.utils.pc;

import com.yt.common.YtLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 重新拨号
 *
 */
public final class Dial {

    /**
     * Shared by all callers; setRetry changes them for every later reDial.
     */
    private static int retryCount = 1;
    private static int retryTime = 1;

    /**
     * 设置重试次数和 每次重试间隔时间
     * 
     * @param rc
     * @param rt
     */
    public static void setRetry(int rc, int rt) {
        retryCount = rc;
        retryTime = rt;
        YtLog.log(Dial.class,retryCount+"          "+retryTime);
    }

    public static String reDial(String name, String user, String pw) throws InterruptedException {
        ProcessBuilder pb = new ProcessBuilder();
        String result = cut(pb, name);
        // 是否断开成功
        if (result == null) {
            // With retryCount 3 and retryTime 2 it waits 2 s before each try, logs 3, 2, 1, and
            // stops at the first null result; a retryCount of 0 or less makes no attempt and
            // returns the disconnect's null.
            for (int i = retryCount; i > 0; i--) {
                // 每次暂停时间
                Thread.sleep(retryTime*1000);
                YtLog.log(Dial.class,"尝试" + i + "次。。。。。。。。。。");
                result = connection(pb, name, user, pw);
                // 是否成功
                if (result == null) {
                    break;
                }
            }
        }
        return getError(result);
    }

    private static String connection(ProcessBuilder pb, String name, String user, String pw) {
        List<String> command = new ArrayList<String>();
        command.add("RASDIAL");
        command.add("\"" + name + "\"");
        command.add("\"" + user + "\"");
        command.add("\"" + pw + "\"");
        return CMD.handle(pb, command, new String[] { "命令已完成", "successfully" });
    }

    /**
     * 断开连接
     * 
     * @param pb
     * @param name
     * @return
     */
    private static String cut(ProcessBuilder pb, String name) {
        List<String> command = new ArrayList<String>();
        command.add("RASDIAL");
        command.add("\"" + name + "\"");
        command.add("/disconnect");

        return CMD.handle(pb, command, new String[] { "命令已完成", "successfully" });
    }

    /**
     * 根据错误号返回信息
     * 
     * @param content
     * @return
     */
    private static String getError(String content) {
        // Checked in order 678, 769, 623, 691 anywhere in the text; other text, including null,
        // comes back unchanged.
        if (content != null) {
            if (content.contains("678")) {
                return "远程计算机没反应";
            }
            if (content.contains("769")) {
                return "无法连接到指定目标";
            }
            if (content.contains("623")) {
                return "ISP名称无效";
            }
            if (content.contains("691")) {
                return "用户名和/或密码无效";
            }
        }
        return content;
    }
}
