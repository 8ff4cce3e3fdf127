/*
 * Gson reads the Login reply into these string fields: ReturnCode and Description give the
 * outcome, then come the user's details. The six user keys, UserId through LeftTime, carry the
 * same names that BaseActivity.USER_KEYS clears.
 */
package com.lorvovan.Models.login;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to sign-in: the user's details and the session time left, in whole seconds, as strings.
 */
public class LoginResponse{

	@SerializedName("ReturnCode")
	private String returnCode;

	@SerializedName("Description")
	private String description;

	@SerializedName("UserId")
	private String userId;

	@SerializedName("EmailId")
	private String emailId;

	@SerializedName("UserName")
	private String userName;

	@SerializedName("FirstName")
	private String firstName;

	@SerializedName("LastName")
	private String lastName;

	/**
	 * Held as a string, so it must be parsed before it is used as a count of seconds; a missing
	 * key gives null.
	 */
	@SerializedName("LeftTime")
	private String leftTime;

	public String getReturnCode(){
		return returnCode;
	}

	public String getDescription(){
		return description;
	}

	public String getUserId(){
		return userId;
	}

	public String getEmailId(){
		return emailId;
	}

	public String getUserName(){
		return userName;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getLastName(){
		return lastName;
	}

	public String getLeftTime(){
		return leftTime;
	}
}
