/*
 * Asks for one page of top categories for a user. PageIndex and RecordsPerPage are declared as
 * String, so both go out as JSON strings, not numbers.
 */
package com.lorvovan.Models.getCategory;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the home page's top categories.
 */
public class GetHomePageCategoryRequest{

	@SerializedName("UserId")
	private String userId;

	@SerializedName("PageIndex")
	private String pageIndex;

	@SerializedName("RecordsPerPage")
	private String recordsPerPage;

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setPageIndex(String pageIndex){
		this.pageIndex = pageIndex;
	}

	public void setRecordsPerPage(String recordsPerPage){
		this.recordsPerPage = recordsPerPage;
	}
}
