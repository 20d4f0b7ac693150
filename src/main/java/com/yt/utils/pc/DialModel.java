/*
 * Mutable bean of dial settings (retry count, a time value, ISP name, user name and password),
 * filled field by field through setters before being passed on, as DialTest does with DialThread.
 */
package com.yt.utils.pc;

/**
 * 拨号参数
 */
public class DialModel {
	private int retry;
	private int time;
	private String isp;
	private String userName;
	private String pwd;
	public int getRetry() {
		return retry;
	}
	public void setRetry(int retry) {
		this.retry = retry;
	}
	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public String getIsp() {
		return isp;
	}
	public void setIsp(String isp) {
		this.isp = isp;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPwd() {
		return pwd;
	}
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
}
