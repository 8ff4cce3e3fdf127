/*
 * Body for the CartCheckout call, sent as JSON under UserId, CartId and Remarks. A field whose
 * setter was never called stays null, and Gson leaves its key out by default.
 */
package com.lorvovan.Models.CartCheckout;

import com.google.gson.annotations.SerializedName;

/**
 * Places the order for a cart, with the user's remarks.
 */
public class CartCheckoutRequest{

	@SerializedName("UserId")
	private String userId;

	@SerializedName("CartId")
	private String cartId;

	@SerializedName("Remarks")
	private String remarks;

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setCartId(String cartId){
		this.cartId = cartId;
	}

	public void setRemarks(String remarks){
		this.remarks = remarks;
	}
}
