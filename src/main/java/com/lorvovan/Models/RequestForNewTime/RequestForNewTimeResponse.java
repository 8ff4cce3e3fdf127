package com.lorvovan.Models.RequestForNewTime;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a request for new time; the screen shows its description either way.
 */
public class RequestForNewTimeResponse{

	/**
	 * The only key read from this reply; others are ignored.
	 */
	@SerializedName("Description")
	private String description;

	public String getDescription(){
		return description;
	}
}
