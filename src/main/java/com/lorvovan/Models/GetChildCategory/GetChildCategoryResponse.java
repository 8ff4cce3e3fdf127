/*
 * Gson reads ReturnCode, Description and the GetChildCategoryByCategoryIdForMenu array into this
 * reply. When the array key is absent, the list getter returns null, not an empty list, so check
 * the return code first.
 */
package com.lorvovan.Models.GetChildCategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with the child categories; a return code other than "1" means there are none.
 */
public class GetChildCategoryResponse{

	@SerializedName("ReturnCode")
	private String returnCode;

	@SerializedName("Description")
	private String description;

	@SerializedName("GetChildCategoryByCategoryIdForMenu")
	private List<GetChildCategoryByCategoryIdForMenuItem> getChildCategoryByCategoryIdForMenu;

	public String getReturnCode(){
		return returnCode;
	}

	public String getDescription(){
		return description;
	}

	public List<GetChildCategoryByCategoryIdForMenuItem> getGetChildCategoryByCategoryIdForMenu(){
		return getChildCategoryByCategoryIdForMenu;
	}
}
