/*
 * Builds the banner service URLs and holds the constants the banner code shares. The list query
 * always carries the app name and device language, and adds latitude and longitude only when both
 * are given. It also defines the cookie file location and short message codes.
 */
package it.brinotor.localbanner;

import it.brinotor.ApplicationCommonPaths;

import java.io.File;
import java.util.Locale;

public class LocalBannerCostants {
	static final int BUFFER_LEN = (32*1024);
	private static final String mHostName = "store.example";

	private static final String mAppName = "UsCentralAndroid";

	/**
	 * Resolved at class load against chartPath's value at that time.
	 */
	public static final File SerializeFile = new File( ApplicationCommonPaths.chartPath, "cookie");
	public static String getBannerUrl(String latitude, String longitude) {
		String url = null;
		String language = Locale.getDefault().getLanguage();
		// If either coordinate is null, both are left out of the query.
		if (latitude != null && longitude != null) {
			url = String.format("http://%s/banners/?appname=%s&language=%s&lat=%s&long=%s", mHostName, mAppName,
					language, latitude, longitude); }
		else {
			url = String.format("http://%s/banners/?appname=%s&language=%s", mHostName, mAppName, language); }
		return url;
	}

	public static String getPostOrDeleteUrl(String eventId) {
		return String.format("http://%s/banners/%s", mHostName, eventId);
	}

	
	static final short GETBANNER = 1;
	static final short GETMOREINFO = 2;
	static final short CANCEL = 3;
	static final short NOBANNER = 4;
	static final short BANNER = 5;
	static final short QUIT = 6;


}
