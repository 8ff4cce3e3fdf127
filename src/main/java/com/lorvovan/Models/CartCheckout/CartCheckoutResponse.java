/*
 * Gson fills the return code and description from the CartCheckout reply; nothing in this class
 * sets them.
 */
package com.lorvovan.Models.CartCheckout;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to checkout.
 */
public class CartCheckoutResponse{

	@SerializedName("ReturnCode")
	private String returnCode;

	@SerializedName("Description")
	private String description;

	public String getReturnCode(){
		return returnCode;
	}

	public String getDescription(){
		return description;
	}
}
