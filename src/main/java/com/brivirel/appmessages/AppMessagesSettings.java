/*
 * Constants shared across the SDK: API base URL, session continuation interval and SDK version
 * string.
 */
package com.brivirel.appmessages;

final class AppMessagesSettings
{
	static final String API_URL = "http://brivirel.api.appmessages.com";
	static final long INTERVAL_SESSION_CONTINUE = 1000 * 60 * 5;// 5 min
	static final String APP_SDK_VERSION = "4.0.40";
}
