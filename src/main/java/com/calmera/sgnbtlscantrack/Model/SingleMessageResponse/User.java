/*
 * Gson data holder for one user record in a server JSON reply: each field is filled from the
 * upper-case key named in its @SerializedName annotation, and the plain getters and setters read
 * or replace the value with no checks or conversion.
 */
package com.calmera.sgnbtlscantrack.Model.SingleMessageResponse;

import com.google.gson.annotations.SerializedName;

public class User{

	/**
	 * Typed as Object so Gson accepts whatever JSON value the key holds: a JSON string arrives as
	 * String, a number as Double, an object as a map, and null or an absent key leaves null.
	 */
	@SerializedName("CREATEDDATE")
	private Object cREATEDDATE;

	@SerializedName("STATUS")
	private String sTATUS;

	@SerializedName("PASSWORD")
	private String pASSWORD;

	@SerializedName("USERID")
	private String uSERID;

	@SerializedName("USERNAME")
	private String uSERNAME;

	/**
	 * Same Object typing as the creation date, so a caller must check the runtime type before
	 * formatting or comparing it.
	 */
	@SerializedName("UPDATEDATE")
	private Object uPDATEDATE;

	@SerializedName("UPDATEDBY")
	private String uPDATEDBY;

	@SerializedName("MOBILENO")
	private String mOBILENO;

	@SerializedName("CREATEDBY")
	private String cREATEDBY;

	@SerializedName("EMAILID")
	private String eMAILID;

	public void setCREATEDDATE(Object cREATEDDATE){
		this.cREATEDDATE = cREATEDDATE;
	}

	public Object getCREATEDDATE(){
		return cREATEDDATE;
	}

	public void setSTATUS(String sTATUS){
		this.sTATUS = sTATUS;
	}

	public String getSTATUS(){
		return sTATUS;
	}

	public void setPASSWORD(String pASSWORD){
		this.pASSWORD = pASSWORD;
	}

	public String getPASSWORD(){
		return pASSWORD;
	}

	public void setUSERID(String uSERID){
		this.uSERID = uSERID;
	}

	public String getUSERID(){
		return uSERID;
	}

	public void setUSERNAME(String uSERNAME){
		this.uSERNAME = uSERNAME;
	}

	public String getUSERNAME(){
		return uSERNAME;
	}

	public void setUPDATEDATE(Object uPDATEDATE){
		this.uPDATEDATE = uPDATEDATE;
	}

	public Object getUPDATEDATE(){
		return uPDATEDATE;
	}

	public void setUPDATEDBY(String uPDATEDBY){
		this.uPDATEDBY = uPDATEDBY;
	}

	public String getUPDATEDBY(){
		return uPDATEDBY;
	}

	public void setMOBILENO(String mOBILENO){
		this.mOBILENO = mOBILENO;
	}

	public String getMOBILENO(){
		return mOBILENO;
	}

	public void setCREATEDBY(String cREATEDBY){
		this.cREATEDBY = cREATEDBY;
	}

	public String getCREATEDBY(){
		return cREATEDBY;
	}

	public void setEMAILID(String eMAILID){
		this.eMAILID = eMAILID;
	}

	public String getEMAILID(){
		return eMAILID;
	}
}
