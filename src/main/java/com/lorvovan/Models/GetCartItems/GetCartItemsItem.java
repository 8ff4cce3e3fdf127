/*
 * Gson model for one row of a cart listing. Each private field is bound by @SerializedName to a
 * JSON key, so the annotation string, not the Java field name, has to match the payload. All
 * values, weights included, are kept as strings with no parsing. A list of these is carried by
 * GetCartItemsResponse.
 */
package com.lorvovan.Models.GetCartItems;

import com.google.gson.annotations.SerializedName;

public class GetCartItemsItem{

	/**
	 * Gson reads and writes the key LBR_TOUCH; renaming the Java field leaves mapping intact, but
	 * changing this string stops the value from being filled.
	 */
	@SerializedName("LBR_TOUCH")
	private String lBRTOUCH;

	@SerializedName("GWT")
	private String gWT;

	@SerializedName("Barcode")
	private String barcode;

	@SerializedName("LAM")
	private String lAM;

	@SerializedName("NWT")
	private String nWT;

	@SerializedName("Id")
	private String id;

	@SerializedName("Name")
	private String name;

	public String getLBRTOUCH(){
		return lBRTOUCH;
	}

	public void setLBRTOUCH(String lBRTOUCH){
		this.lBRTOUCH = lBRTOUCH;
	}

	public String getGWT(){
		return gWT;
	}

	public void setGWT(String gWT){
		this.gWT = gWT;
	}

	public String getBarcode(){
		return barcode;
	}

	public void setBarcode(String barcode){
		this.barcode = barcode;
	}

	public String getLAM(){
		return lAM;
	}

	public void setLAM(String lAM){
		this.lAM = lAM;
	}

	public String getNWT(){
		return nWT;
	}

	public void setNWT(String nWT){
		this.nWT = nWT;
	}

	public String getId(){
		return id;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	@Override
 	public String toString(){
		// Fields that are null print as the text null, and the first label reads lBR_TOUCH rather
		// than the JSON key.
		return 
			"GetCartItemsItem{" + 
			"lBR_TOUCH = '" + lBRTOUCH + '\'' + 
			",gWT = '" + gWT + '\'' + 
			",barcode = '" + barcode + '\'' + 
			",lAM = '" + lAM + '\'' + 
			",nWT = '" + nWT + '\'' + 
			",id = '" + id + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
