package com.lorvovan.Models.GetCartItems;

import com.google.gson.annotations.SerializedName;

/**
 * The user whose cart is asked for.
 */
public class GetCartItemsRequest{

	/**
	 * Sent as "UserId"; an unset id is left out of the body.
	 */
	@SerializedName("UserId")
	private String userId;

	public void setUserId(String userId){
		this.userId = userId;
	}
}
