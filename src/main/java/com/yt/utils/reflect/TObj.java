/*
 * Plain data holder with one private field and a matching getter and setter for each. Accessors
 * store and return values as given, with no checks and no copies of the Date objects. Most field
 * names match constants in TFinal; auditorP has none there.
 */
package com.yt.utils.reflect;

import java.util.Date;

public class TObj {
	   /**
	    * int id; unset, it reads 0.
	    */
	   private int inOrderId;
	   private String no;
	   private String supName;
	   /**
	    * Explicit 0 is the same as the float default; amounts are float, so values such as 0.1 are
	    * stored approximately.
	    */
	   private float allMoney=0;
	   /**
	    * Date fields start null until set.
	    */
	   private Date createDate;
	   private String inOrderRemark;
	   private String receiverAccount;
	   private int exp_id;
	   private Date arriverDate;
	   /**
	    * Kept as String, unlike the int inOrderId and exp_id.
	    */
	   private String inHouseId;
	   private String auditorP;
	   private String auditorRemark;
	   private String auditorState;
	   private String applyP;
	   private String modifyP;
	   private String modifyRemark;
	   /**
	    * State values are free text; no set of allowed values is enforced here.
	    */
	   private String inOrderState;
	public int getInOrderId() {
		return inOrderId;
	}
	public void setInOrderId(int inOrderId) {
		this.inOrderId = inOrderId;
	}
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getSupName() {
		return supName;
	}
	public void setSupName(String supName) {
		this.supName = supName;
	}
	public float getAllMoney() {
		return allMoney;
	}
	public void setAllMoney(float allMoney) {
		this.allMoney = allMoney;
	}
	public Date getCreateDate() {
		return createDate;
	}
	/**
	 * Stores the caller's Date object itself, so later changes to it show through getCreateDate.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public String getReceiverAccount() {
		return receiverAccount;
	}
	public void setReceiverAccount(String receiverAccount) {
		this.receiverAccount = receiverAccount;
	}
	public int getExp_id() {
		return exp_id;
	}
	public void setExp_id(int exp_id) {
		this.exp_id = exp_id;
	}
	public Date getArriverDate() {
		return arriverDate;
	}
	/**
	 * Same shared-reference behavior as setCreateDate.
	 */
	public void setArriverDate(Date arriverDate) {
		this.arriverDate = arriverDate;
	}
	public String getInHouseId() {
		return inHouseId;
	}
	public void setInHouseId(String inHouseId) {
		this.inHouseId = inHouseId;
	}
	public String getAuditorP() {
		return auditorP;
	}
	public void setAuditorP(String auditorP) {
		this.auditorP = auditorP;
	}
	public String getAuditorRemark() {
		return auditorRemark;
	}
	public void setAuditorRemark(String auditorRemark) {
		this.auditorRemark = auditorRemark;
	}
	public String getAuditorState() {
		return auditorState;
	}
	public void setAuditorState(String auditorState) {
		this.auditorState = auditorState;
	}
	public String getApplyP() {
		return applyP;
	}
	public void setApplyP(String applyP) {
		this.applyP = applyP;
	}
	public String getModifyP() {
		return modifyP;
	}
	public void setModifyP(String modifyP) {
		this.modifyP = modifyP;
	}
	public String getModifyRemark() {
		return modifyRemark;
	}
	public void setModifyRemark(String modifyRemark) {
		this.modifyRemark = modifyRemark;
	}
	public String getInOrderState() {
		return inOrderState;
	}
	public void setInOrderState(String inOrderState) {
		this.inOrderState = inOrderState;
	}
	public String getInOrderRemark() {
		return inOrderRemark;
	}
	public void setInOrderRemark(String inOrderRemark) {
		this.inOrderRemark = inOrderRemark;
	}
	
	   
}
