/*
 * Wraps a native navigation library and exposes its map drawing, search, coordinate conversion and
 * user-generated-content calls as native methods. Callers must call setParams first with a nonzero
 * width and height, because getInstance builds the single instance lazily from those static fields
 * and throws otherwise. The constructor picks a language, initialises the native side with the
 * stored storage paths, then switches UGC on or off both natively and in UgcNetManager. Static
 * helpers adapt the native array-based coordinate conversions to Point and Location.
 */
package it.brinotor;

import android.graphics.Point;
import android.location.Location;
import android.util.Log;

import it.brinotor.quickInfo.ugc.UgcNetManager;

import java.nio.ShortBuffer;
import java.util.Locale;

public class NavManager {
	public static final int fullSearch = 0;
	public static final int localSearch = 1;
	private static NavManager instance;
	private static int n_width, n_height;
	private static String key, mExternalStorage, mCacheDir;
	private static boolean ugc;
	public static native String getVersion();

	static {
		// Loaded in the static initialiser, so the library is bound before any native method of
		// this class runs, the static ones included.
		System.loadLibrary("navnative");
	}
	
	public native int selectMap(int width, int height, int minX, int maxX);
	public native int[] prepareIcon(int index);
	public native int drawIcon(ShortBuffer buf);
	public native void setSafetyDepth(int meet);
	public native int search(String what, int mode);
	public native String getSearchNameAtIndex(int index);
	public native void setMaxSearchResults(int i);
	public native int getMaxSearchResults();
	public native int searchInCategoryFrom(String category, String fromQ);
	public native void addUGCitem(String infoForURL);
	public native void updateUgcTile(String url);
	public native String getCategory();
	private native int initNav(int width, int height, String key, String sdCard, String cacheDir, String chartsDir);
	public native void activateUGC(boolean enable);
	public native String quickInfo(int a, int b, int c);
	public native String getDetailForIndex(int index);
	public native void setLanguage(String lng);
	public native int draw(ShortBuffer bbuffer, boolean night);
	public native String getDetailedInfoForUrl(String url, String ugcImagePath, int w, int h, boolean urlIsMeta);
	public native void setDeptUnits(int u);
	private static native double[] mMtoLatLong(int leftTileX, int topTileY);
	public static native int[] latLongToMm(double latitude, double longitude);
	public static native void ugcDelete(String url);
	public static native void ugcUndelete(String url);
	public static native void ugcUpdateInfos(String category, int severity, int confidence, String description);
	public static native void ugcMove(int x, int y, String string);
	public static native String ugcGetEditableAttributes(int mapId);
	public static native String ugcGetMetainfoForURL(String url);
	public static native String ugcGetInfosForURL(String url);
	public static native String ugcGetEmptyInfos(int iconID, int geopoiID);
	public static native float getDistance(int i, int j, int k, int m);
	public static native float getBearing(int i, int j, int k, int m);
	public static native String getGeoCoreVersion();

	private NavManager(int width, int height, String key, boolean ugc) {
		Locale l = Locale.getDefault();
		String language = l.getLanguage().toUpperCase();
		Log.e("LANGUAGE ", language);

		// Only Italian, French, Spanish and German pass through unchanged; any other language
		// code, for example "PT", falls back to "EN".
		if (!(language.equals("IT") || language.equals("FR") || language
				.equals("ES") || language.equals("DE")))
			language = "EN";
		setLanguage(language);
		// The charts directory is passed relative, as "UsCentral/" plus CommonBase.chartsDir,
		// alongside the storage and cache paths stored by setParams.
		initNav(width, height, key, mExternalStorage, mCacheDir, "UsCentral/"+CommonBase.chartsDir);
		activateUGC(ugc);
		UgcNetManager.activateUgcNetManager(ugc);
	}
	
	/**
	 * These values are read only when getInstance creates the instance; once it exists, later
	 * calls no longer affect it.
	 */
	public static void setParams(int width, int height, String key, String sdcard, String cacheDir, boolean ugc) {
		n_width = width;
		n_height = height;
		NavManager.key = key;
		NavManager.ugc = ugc;
		mExternalStorage = sdcard;
		mCacheDir = cacheDir;
	}


	public static NavManager getInstance() {
		if (instance == null) {
			// A zero in either dimension means setParams was not called or was given zero, so
			// construction is refused.
			if (n_width == 0 || n_height == 0)
				throw new IllegalArgumentException("Widht Height not setted ");
			instance = new NavManager(n_width, n_height, key, ugc);
		}
		return instance;
	}
	
	public static Point latLongToMm(Location point){
		// The native result holds x in element 0 and y in element 1.
		int [] mm =latLongToMm(point.getLatitude(), point.getLongitude());
		return new Point(mm[0],mm[1]);
	}
	
	public static void latLongToMm(Location point, Point dest){
		int [] mm =latLongToMm(point.getLatitude(), point.getLongitude());
		dest.x = mm[0];
		dest.y = mm[1];
	}

	
	public static Location mMtoLatLong(Point coord){
		double [] ll = mMtoLatLong(coord.x, coord.y);
		// The provider string is only a label; element 0 of the native result becomes latitude and
		// element 1 becomes longitude.
		Location location = new Location("Coversion from mm");
		location.setLatitude(ll[0]);
		location.setLongitude(ll[1]);
		return location;
	}
}
