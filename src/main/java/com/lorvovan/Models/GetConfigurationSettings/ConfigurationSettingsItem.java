package com.lorvovan.Models.GetConfigurationSettings;

import com.google.gson.annotations.SerializedName;

/**
 * One configuration setting: an id from "1" to "16" and its value.
 */
public class ConfigurationSettingsItem{

	/**
	 * The id is a string, so "16" is matched as text, not as a number.
	 */
	@SerializedName("Id")
	private String id;

	@SerializedName("ConfigValue")
	private String configValue;

	public String getId(){
		return id;
	}

	public String getConfigValue(){
		return configValue;
	}
}
