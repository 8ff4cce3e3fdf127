/*
 * Gson reads the return code and the HomePageCategories array; with no array in the reply,
 * getHomePageCategories returns null, not an empty list.
 */
package com.lorvovan.Models.getCategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with one page of top categories.
 */
public class GetHomePageCategoryResponse{

	@SerializedName("ReturnCode")
	private String returnCode;

	@SerializedName("HomePageCategories")
	private List<HomePageCategoriesItem> homePageCategories;

	public String getReturnCode(){
		return returnCode;
	}

	public List<HomePageCategoriesItem> getHomePageCategories(){
		return homePageCategories;
	}
}
