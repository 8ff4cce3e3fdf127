/*
 * Gson model for the cart reply: a return code and description, the user and cart ids, gross
 * weight, net weight and labour totals as strings, and the list of GetCartItemsItem rows. Gson
 * fills the private fields directly by reflection, so the setters are not needed for parsing and
 * serve only callers that build or change an instance.
 */
package com.lorvovan.Models.GetCartItems;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCartItemsResponse{

	@SerializedName("ReturnCode")
	private String returnCode;

	@SerializedName("Description")
	private String description;

	/**
	 * GrossWeight, NetWeight and Labour arrive as strings; any arithmetic needs the caller to
	 * parse them, and this class does none.
	 */
	@SerializedName("GrossWeight")
	private String grossWeight;

	@SerializedName("UserId")
	private String userId;

	/**
	 * Stays null, not an empty list, when the GetCartItems key is absent, so a caller iterating it
	 * has to check first.
	 */
	@SerializedName("GetCartItems")
	private List<GetCartItemsItem> getCartItems;

	@SerializedName("Labour")
	private String labour;

	@SerializedName("CartId")
	private String cartId;

	@SerializedName("NetWeight")
	private String netWeight;

	public String getReturnCode(){
		return returnCode;
	}

	public void setReturnCode(String returnCode){
		this.returnCode = returnCode;
	}

	public String getDescription(){
		return description;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getGrossWeight(){
		return grossWeight;
	}

	public void setGrossWeight(String grossWeight){
		this.grossWeight = grossWeight;
	}

	public String getUserId(){
		return userId;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getLabour(){
		return labour;
	}

	public void setLabour(String labour){
		this.labour = labour;
	}

	public String getCartId(){
		return cartId;
	}

	public void setCartId(String cartId){
		this.cartId = cartId;
	}

	public String getNetWeight(){
		return netWeight;
	}

	public void setNetWeight(String netWeight){
		this.netWeight = netWeight;
	}

	public List<GetCartItemsItem> getGetCartItems(){
		return getCartItems;
	}

	public void setGetCartItems(List<GetCartItemsItem> getCartItems){
		this.getCartItems = getCartItems;
	}

	@Override
 	public String toString(){
		// The list is printed through its own toString, which calls each item's toString, and the
		// whole result is wrapped in quotes.
		return 
			"GetCartItemsResponse{" + 
			"returnCode = '" + returnCode + '\'' + 
			",description = '" + description + '\'' + 
			",grossWeight = '" + grossWeight + '\'' + 
			",userId = '" + userId + '\'' + 
			",labour = '" + labour + '\'' + 
			",cartId = '" + cartId + '\'' + 
			",netWeight = '" + netWeight + '\'' + 
			",getCartItems = '" + getCartItems + '\'' + 
			"}";
		}
}
