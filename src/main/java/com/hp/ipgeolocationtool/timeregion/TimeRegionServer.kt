/*
 * Holds header paths and request settings as defaulted constructor properties, which callers can
 * override by name.
 */
package com.hp.ipgeolocationtool.timeregion

/**
 * Only apiKey and uRL are var, so only they can change after construction; timeout and apiVersion
 * are stored as strings.
 */
class TimeRegionServer(
	val cityPath: String = "headers/x-user-city",
	val regionPath: String = "headers/x-user-region",
	var apiKey: String = "",
	val apiVersion: String = "1",
	val timeout: String = "4.0",
	val timestampPath: String = "headers/x-system-date",
	var uRL: String = "https://www.global.api.example/configService/appConfigurations?application=YOUR_APP_ID&language=en"
) {
}
