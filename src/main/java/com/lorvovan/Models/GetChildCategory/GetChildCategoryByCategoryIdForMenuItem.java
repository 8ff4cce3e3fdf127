package com.lorvovan.Models.GetChildCategory;

import com.google.gson.annotations.SerializedName;

/**
 * One child category. HasChildAvailable is "True" or "False"; selected is the filter screen's
 * tick, not part of the reply.
 */
public class GetChildCategoryByCategoryIdForMenuItem{

	@SerializedName("ID")
	private String iD;

	@SerializedName("Name")
	private String name;

	/**
	 * Text, not a boolean: compare it with "True".
	 */
	@SerializedName("HasChildAvailable")
	private String hasChildAvailable;

	/**
	 * No annotation and not in the reply, so it starts false on each parsed item; only the screen
	 * sets it.
	 */
	private boolean selected;

	public String getID(){
		return iD;
	}

	public String getName(){
		return name;
	}

	public String getHasChildAvailable(){
		return hasChildAvailable;
	}

	public boolean isSelected(){
		return selected;
	}

	public void setSelected(boolean selected){
		this.selected = selected;
	}
}
