package com.lorvovan.Models.login;

import com.google.gson.annotations.SerializedName;

/**
 * User name and password sent to sign in.
 */
public class LoginRequest{

	/**
	 * Both values go into the JSON body as given.
	 */
	@SerializedName("UserName")
	private String userName;

	@SerializedName("Password")
	private String password;

	public void setUserName(String userName){
		this.userName = userName;
	}

	public void setPassword(String password){
		this.password = password;
	}
}
