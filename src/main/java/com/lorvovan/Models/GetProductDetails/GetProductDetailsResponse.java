/*
 * Gson maps the GetProductDetails reply onto these fields: a return code and description, the
 * barcode and name, and the values under GWT, NWT, LAM and LBR_TOUCH. Every field is a String, so
 * a key missing from the reply makes its getter return null, which differs from the "" sent for an
 * empty value.
 */
package com.lorvovan.Models.GetProductDetails;

import com.google.gson.annotations.SerializedName;

/**
 * One product's details; the weights and amounts are strings, "" when the product has none.
 */
public class GetProductDetailsResponse{

	@SerializedName("ReturnCode")
	private String returnCode;

	@SerializedName("Description")
	private String description;

	@SerializedName("Barcode")
	private String barcode;

	@SerializedName("Name")
	private String name;

	@SerializedName("GWT")
	private String gWT;

	@SerializedName("NWT")
	private String nWT;

	@SerializedName("LAM")
	private String lAM;

	@SerializedName("LBR_TOUCH")
	private String lBRTOUCH;

	public String getReturnCode(){
		return returnCode;
	}

	public String getDescription(){
		return description;
	}

	public String getBarcode(){
		return barcode;
	}

	public String getName(){
		return name;
	}

	public String getGWT(){
		return gWT;
	}

	public String getNWT(){
		return nWT;
	}

	public String getLAM(){
		return lAM;
	}

	public String getLBRTOUCH(){
		return lBRTOUCH;
	}
}
