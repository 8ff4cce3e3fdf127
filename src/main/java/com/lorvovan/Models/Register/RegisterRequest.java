/*
 * Carries the registration form to the Register call as one JSON object, each field under its
 * SerializedName key. The setters only store values and check nothing, so trimming, validation and
 * required-field rules must run before they are called. A field whose setter is never called stays
 * null, and Gson leaves its key out of the body.
 */
package com.lorvovan.Models.Register;

import com.google.gson.annotations.SerializedName;

/**
 * A new user's details, as the registration form collects them.
 */
public class RegisterRequest{

	@SerializedName("FirstName")
	private String firstName;

	@SerializedName("LastName")
	private String lastName;

	@SerializedName("Email")
	private String email;

	/**
	 * PhoneNumber and MobileNumber are separate keys, so each must be set on its own for the
	 * server to get both numbers.
	 */
	@SerializedName("PhoneNumber")
	private String phoneNumber;

	@SerializedName("MobileNumber")
	private String mobileNumber;

	@SerializedName("Address")
	private String address;

	@SerializedName("City")
	private String city;

	@SerializedName("Pincode")
	private String pincode;

	@SerializedName("CompanyName")
	private String companyName;

	@SerializedName("TinNumber")
	private String tinNumber;

	@SerializedName("UserName")
	private String userName;

	@SerializedName("Password")
	private String password;

	@SerializedName("UserRole")
	private String userRole;

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setPhoneNumber(String phoneNumber){
		this.phoneNumber = phoneNumber;
	}

	public void setMobileNumber(String mobileNumber){
		this.mobileNumber = mobileNumber;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public void setCity(String city){
		this.city = city;
	}

	public void setPincode(String pincode){
		this.pincode = pincode;
	}

	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}

	public void setTinNumber(String tinNumber){
		this.tinNumber = tinNumber;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public void setUserRole(String userRole){
		this.userRole = userRole;
	}
}
