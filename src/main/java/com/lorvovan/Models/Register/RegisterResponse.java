/*
 * Gson fills the return code and description from the Register reply; nothing in this class sets
 * them.
 */
package com.lorvovan.Models.Register;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to registration.
 */
public class RegisterResponse{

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
