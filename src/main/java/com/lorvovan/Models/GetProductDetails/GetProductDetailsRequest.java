/*
 * Body for the GetProductDetails call; Gson sends ProductId and UserId and leaves out either one
 * whose setter was never called.
 */
package com.lorvovan.Models.GetProductDetails;

import com.google.gson.annotations.SerializedName;

/**
 * One product, asked for by id.
 */
public class GetProductDetailsRequest{

	@SerializedName("ProductId")
	private String productId;

	@SerializedName("UserId")
	private String userId;

	public void setProductId(String productId){
		this.productId = productId;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}
}
