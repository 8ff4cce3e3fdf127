/*
 * Gson fills the return code and description from the AddToCart reply; nothing in this class sets
 * them.
 */
package com.lorvovan.Models.AddToCart;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to add-to-cart.
 */
public class AddToCartResponse{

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
