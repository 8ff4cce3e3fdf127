/*
 * Gson fills the return code and description from the Logout reply; nothing in this class sets
 * them.
 */
package com.lorvovan.Models.logout;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to sign-out.
 */
public class LogoutResponse{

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
