package com.lorvovan.Models.GetChildCategory;

import com.google.gson.annotations.SerializedName;

/**
 * The category id, or a comma list of ids, whose children are asked for.
 */
public class GetChildCategoryRequest{

	/**
	 * For several parents the ids are joined by commas into this one string.
	 */
	@SerializedName("CategoryId")
	private String categoryId;

	public void setCategoryId(String categoryId){
		this.categoryId = categoryId;
	}
}
