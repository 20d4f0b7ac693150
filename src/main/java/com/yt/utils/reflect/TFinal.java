/*
 * Column positions keyed by TObj field names; -1 marks fields with no column. allMoney is 5 while
 * createDate and inOrderRemark are 3 and 4, so values do not follow declaration order.
 */
package com.yt.utils.reflect;

/**
 * 对应的列
 * 
 */
public class TFinal {
	public static final int inOrderId = 0;
	public static final int no = 1;
	public static final int supName = 2;
	public static final int allMoney = 5;
	public static final int createDate = 3;
	public static final int inOrderRemark = 4;
	public static final int inOrderState = 6;
	public static final int receiverAccount = -1;
	public static final int exp_id = -1;
	public static final int arriverDate = -1;
	public static final int inHouseId = -1;
	public static final int auditorRemark = -1;
	public static final int auditorState = -1;
	public static final int applyP = 7;
	public static final int modifyP = 8;
	public static final int modifyRemark = -1;

}
