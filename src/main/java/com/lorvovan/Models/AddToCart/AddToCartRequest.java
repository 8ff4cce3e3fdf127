/*
 * Body that Gson writes for the AddToCart call; the setters fill the UserId and ProductId keys it
 * sends.
 */
package com.lorvovan.Models.AddToCart;

import com.google.gson.annotations.SerializedName;

/**
 * Adds one product to the user's cart.
 */
public class AddToCartRequest{

	@SerializedName("UserId")
	private String userId;

	@SerializedName("ProductId")
	private String productId;

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}
}
