/*
 * Gson model for the product-query reply: a return code, a description, a user id and the list of
 * GetCategoryWiseProductsItem rows for the requested page.
 */
package com.lorvovan.Models.GetProduct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProductResponse{

	@SerializedName("ReturnCode")
	private String returnCode;

	@SerializedName("Description")
	private String description;

	@SerializedName("UserId")
	private String userId;

	/**
	 * Stays null, not empty, when the GetCategoryWiseProducts key is missing; the setter keeps the
	 * reference it is passed.
	 */
	@SerializedName("GetCategoryWiseProducts")
	private List<GetCategoryWiseProductsItem> getCategoryWiseProducts;

	public void setReturnCode(String returnCode){
		this.returnCode = returnCode;
	}

	public String getReturnCode(){
		return returnCode;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setGetCategoryWiseProducts(List<GetCategoryWiseProductsItem> getCategoryWiseProducts){
		this.getCategoryWiseProducts = getCategoryWiseProducts;
	}

	public List<GetCategoryWiseProductsItem> getGetCategoryWiseProducts(){
		return getCategoryWiseProducts;
	}

	@Override
 	public String toString(){
		return 
			"GetProductResponse{" + 
			"returnCode = '" + returnCode + '\'' + 
			",description = '" + description + '\'' + 
			",userId = '" + userId + '\'' + 
			",getCategoryWiseProducts = '" + getCategoryWiseProducts + '\'' + 
			"}";
		}
}
