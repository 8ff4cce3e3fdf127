/*
 * Gson fills the return code and description from the RemoveFromCart reply; nothing in this class
 * sets them.
 */
package com.lorvovan.Models.RemoveFromCart;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to removal.
 */
public class RemoveFromCartResponse{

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
