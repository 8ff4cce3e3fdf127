package com.lorvovan.Models.logout;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-out with the session time left, in whole seconds.
 */
public class LogoutRequest{

	@SerializedName("UserId")
	private String userId;

	/**
	 * The seconds still left, as text, e.g. "125" for two minutes and five seconds.
	 */
	@SerializedName("LeftTime")
	private String leftTime;

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setLeftTime(String leftTime){
		this.leftTime = leftTime;
	}
}
