/*
 * Runnable that keeps redialing through Dial.reDial until it succeeds, then calls the optional
 * INBack with the stored tag. Between failed attempts it blocks on its own MySleep. The retry and
 * time values only size that wait; Dial's own retry settings come from Dial.setRetry.
 */
package com.yt.utils.pc;

import com.yt.common.YtLog;
import com.yt.utils.notify.INBack;
import com.yt.utils.thread.MySleep;

/**
 * 重启宽带线程
 */
public class DialThread implements Runnable {

    /**
     * Loop condition of run; setLinkFlag(false) stops further attempts after the current one.
     */
    private boolean linkFlag = true;
    private MySleep sl;
    private Object tag = null;
    private int retry = 0;
    private int time = 0;
    private String isp = "宽带连接";
    private String userName = "";
    private String pwd = "";
    private INBack inBack = null;

    public DialThread(int retry, int time, String isp, String userName, String pwd) {
        this.retry = retry;
        this.time = time;
        this.isp = isp;
        this.userName = userName;
        this.pwd = pwd;
        sl = new MySleep();
    }

    public DialThread(DialModel model) {
        this.retry = model.getRetry();
        this.time = model.getTime();
        this.isp = model.getIsp();
        this.userName = model.getUserName();
        this.pwd = model.getPwd();
        sl = new MySleep();
    }

    @Override
    public void run() {
        YtLog.show("======重启宽带======");
        MySleep.myStop(3);
        while (linkFlag) {
            try {
                String dialResult = Dial.reDial(isp, userName, pwd);
                // 如果拨号成功
                if (dialResult == null) {
                    YtLog.show("======重启宽带  完成======");
                    MySleep.myStop(3);
                    // Clearing the flag ends the loop, so the callback runs once per successful
                    // run.
                    linkFlag = false;
                    // 执行回调
                    if (inBack != null) {
                        inBack.callBack(tag);
                    }
                } else {
                    // 如果失败，就等待
                    sl.setSleepTime(1000 * retry * time + 3000);
                    // Wait set just before: retry 3, time 2 gives 1000*3*2+3000 = 9000 ms; the
                    // flag must be turned back on because a finished start() leaves it false.
                    sl.setSleep(true);
                    sl.start();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isLinkFlag() {
        return linkFlag;
    }

    public void setLinkFlag(boolean linkFlag) {
        this.linkFlag = linkFlag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setInBack(INBack inBack) {
        this.inBack = inBack;
    }
}
