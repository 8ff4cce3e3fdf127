/*
 * Gson model for the configuration reply: a return code, a description, a user id and a list of
 * ConfigurationSettingsItem entries, each field bound to its JSON key by @SerializedName.
 */
package com.lorvovan.Models.GetConfigurationSettings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetConfigurationSettingsResponse{

	@SerializedName("ReturnCode")
	private String returnCode;

	@SerializedName("Description")
	private String description;

	@SerializedName("UserId")
	private String userId;

	/**
	 * Left null when the payload lacks the ConfigurationSettings key; the setter keeps the very
	 * list reference it is given.
	 */
	@SerializedName("ConfigurationSettings")
	private List<ConfigurationSettingsItem> configurationSettings;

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

	public void setConfigurationSettings(List<ConfigurationSettingsItem> configurationSettings){
		this.configurationSettings = configurationSettings;
	}

	public List<ConfigurationSettingsItem> getConfigurationSettings(){
		return configurationSettings;
	}

	/**
	 * Prints the list through its own toString, inside quotes.
	 */
	@Override
 	public String toString(){
		return 
			"GetConfigurationSettingsResponse{" + 
			"returnCode = '" + returnCode + '\'' + 
			",description = '" + description + '\'' + 
			",userId = '" + userId + '\'' + 
			",configurationSettings = '" + configurationSettings + '\'' + 
			"}";
		}
}
