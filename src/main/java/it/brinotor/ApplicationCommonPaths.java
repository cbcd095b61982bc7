/*
 * Defines the app's storage folders as static path strings, each built by appending a subfolder to
 * a root folder under the external storage directory, so the data, icon, photo and chart paths all
 * nest under one tree.
 */
package it.brinotor;

import android.os.Environment;

public class ApplicationCommonPaths {
	/**
	 * Computed once when the class loads, so every path derived from it reflects the external
	 * storage directory at that moment.
	 */
	public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Brinotor";
	public static final String dataPath = rootPath + "/data";
	public static final String iconPath = dataPath + "/icons";
	public static final String kmzPath = dataPath + "/kmz";
	public static final String tmpPhotos = dataPath + "/tmpPhotos";

	public static final String photosPath = rootPath + "/BrinotorPhotos";

	public static final String appName = "UsCentral";
	
	public static String basemap = rootPath + "/charts/basemap/";
	/**
	 * Joins the charts folder with appName, giving rootPath + "/charts/UsCentral".
	 */
	public static String chartPath = rootPath + "/charts/" + appName;
	
	public static String photoPath;	
	public static String plani;
	public static String tilesPath;
	public static final String planiAssets = "plani.nv2";
	public static final String protoCkAssets = "proto.ck";
	public static String downloadedTiles;
	public static String stagingTiles ;
}
