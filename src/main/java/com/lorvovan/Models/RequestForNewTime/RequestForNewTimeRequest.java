package com.lorvovan.Models.RequestForNewTime;

import com.google.gson.annotations.SerializedName;

/**
 * The registered email that asks for new session time.
 */
public class RequestForNewTimeRequest{

	/**
	 * The key is EmailId, not the Email of registration.
	 */
	@SerializedName("EmailId")
	private String emailId;

	public void setEmailId(String emailId){
		this.emailId = emailId;
	}
}
