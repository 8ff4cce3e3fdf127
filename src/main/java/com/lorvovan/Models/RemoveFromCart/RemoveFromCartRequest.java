/*
 * Body for RemoveFromCart: the user, the cart and the product to take out, each sent as a JSON
 * string; Gson leaves out any field that was never set.
 */
package com.lorvovan.Models.RemoveFromCart;

import com.google.gson.annotations.SerializedName;

/**
 * Removes one product from a cart.
 */
public class RemoveFromCartRequest{

	@SerializedName("UserId")
	private String userId;

	@SerializedName("CartId")
	private String cartId;

	@SerializedName("ProductId")
	private String productId;

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setCartId(String cartId){
		this.cartId = cartId;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}
}
