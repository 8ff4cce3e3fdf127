/*
 * Gson fills ID and Name from one element of the HomePageCategories array.
 */
package com.lorvovan.Models.getCategory;

import com.google.gson.annotations.SerializedName;

/**
 * One top category.
 */
public class HomePageCategoriesItem{

	@SerializedName("ID")
	private String iD;

	@SerializedName("Name")
	private String name;

	public String getID(){
		return iD;
	}

	public String getName(){
		return name;
	}
}
