/*
 * Gson model for one product row of a category listing, as carried by GetProductResponse. Every
 * field is a string, including values that look numeric such as price, weights, counts and the
 * diamond figures, so any parsing and the handling of null or non-numeric text fall to the caller.
 * Each field is bound to its JSON key by @SerializedName, and that key, not the Java name, decides
 * what Gson fills.
 */
package com.lorvovan.Models.GetProduct;

import com.google.gson.annotations.SerializedName;

public class GetCategoryWiseProductsItem{

	/**
	 * The key keeps its underscore, LBR_TOUCH, while the Java field and accessors drop it.
	 */
	@SerializedName("LBR_TOUCH")
	private String lBRTOUCH;

	@SerializedName("GWT")
	private String gWT;

	/**
	 * Quantity and QTY are two separate JSON keys mapped to two separate fields; Gson matches keys
	 * case-sensitively, so both can be present and neither fills the other.
	 */
	@SerializedName("Quantity")
	private String quantity;

	@SerializedName("NWT")
	private String nWT;

	@SerializedName("DIAMONDWT")
	private String dIAMONDWT;

	@SerializedName("Name")
	private String name;

	@SerializedName("Price")
	private String price;

	@SerializedName("Remarks")
	private String remarks;

	@SerializedName("Barcode")
	private String barcode;

	@SerializedName("Gram")
	private String gram;

	@SerializedName("QTY")
	private String qTY;

	@SerializedName("LAM")
	private String lAM;

	/**
	 * This key is upper-case ID, unlike the Id key in GetCartItemsItem, and the accessors follow
	 * it as getID and setID.
	 */
	@SerializedName("ID")
	private String iD;

	/**
	 * DIAMONDPC, DIAMONDWT and DIAMONDAMT are filled independently; nothing here derives one from
	 * another.
	 */
	@SerializedName("DIAMONDPC")
	private String dIAMONDPC;

	@SerializedName("DIAMONDAMT")
	private String dIAMONDAMT;

	public void setLBRTOUCH(String lBRTOUCH){
		this.lBRTOUCH = lBRTOUCH;
	}

	public String getLBRTOUCH(){
		return lBRTOUCH;
	}

	public void setGWT(String gWT){
		this.gWT = gWT;
	}

	public String getGWT(){
		return gWT;
	}

	public void setQuantity(String quantity){
		this.quantity = quantity;
	}

	public String getQuantity(){
		return quantity;
	}

	public void setNWT(String nWT){
		this.nWT = nWT;
	}

	public String getNWT(){
		return nWT;
	}

	public void setDIAMONDWT(String dIAMONDWT){
		this.dIAMONDWT = dIAMONDWT;
	}

	public String getDIAMONDWT(){
		return dIAMONDWT;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setPrice(String price){
		this.price = price;
	}

	public String getPrice(){
		return price;
	}

	public void setRemarks(String remarks){
		this.remarks = remarks;
	}

	public String getRemarks(){
		return remarks;
	}

	public void setBarcode(String barcode){
		this.barcode = barcode;
	}

	public String getBarcode(){
		return barcode;
	}

	public void setGram(String gram){
		this.gram = gram;
	}

	public String getGram(){
		return gram;
	}

	public void setQTY(String qTY){
		this.qTY = qTY;
	}

	public String getQTY(){
		return qTY;
	}

	public void setLAM(String lAM){
		this.lAM = lAM;
	}

	public String getLAM(){
		return lAM;
	}

	public void setID(String iD){
		this.iD = iD;
	}

	public String getID(){
		return iD;
	}

	public void setDIAMONDPC(String dIAMONDPC){
		this.dIAMONDPC = dIAMONDPC;
	}

	public String getDIAMONDPC(){
		return dIAMONDPC;
	}

	public void setDIAMONDAMT(String dIAMONDAMT){
		this.dIAMONDAMT = dIAMONDAMT;
	}

	public String getDIAMONDAMT(){
		return dIAMONDAMT;
	}

	@Override
 	public String toString(){
		// Fields that are null print as the text null, and every value is wrapped in single
		// quotes.
		return 
			"GetCategoryWiseProductsItem{" + 
			"lBR_TOUCH = '" + lBRTOUCH + '\'' + 
			",gWT = '" + gWT + '\'' + 
			",quantity = '" + quantity + '\'' + 
			",nWT = '" + nWT + '\'' + 
			",dIAMONDWT = '" + dIAMONDWT + '\'' + 
			",name = '" + name + '\'' + 
			",price = '" + price + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",barcode = '" + barcode + '\'' + 
			",gram = '" + gram + '\'' + 
			",qTY = '" + qTY + '\'' + 
			",lAM = '" + lAM + '\'' + 
			",iD = '" + iD + '\'' + 
			",dIAMONDPC = '" + dIAMONDPC + '\'' + 
			",dIAMONDAMT = '" + dIAMONDAMT + '\'' + 
			"}";
		}
}
