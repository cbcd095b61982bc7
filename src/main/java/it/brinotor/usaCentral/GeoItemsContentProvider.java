/*
 * Backs GeoItem.CONTENT_URI with one SQLite table whose columns are named by GeoItem's constants.
 * onCreate only builds the open helper, so the database file is opened and the table made on the
 * first query or write. Every call ignores its Uri and works on that one table, passing selection,
 * arguments and sort order straight through.
 */
package it.brinotor.usaCentral;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import it.brinotor.common.GeoItems.GeoItem;

/**
 * Keeps the GeoItems in SQLite, one table, for GeoItems.commitOnDb and removeFromDb.
 */
public class GeoItemsContentProvider extends ContentProvider {
	private static final String TABLE = "geoitems";
	private SQLiteOpenHelper helper;

	@Override
	public boolean onCreate() {
		// Version 1 with an empty onUpgrade: raising the version would leave the old table as it
		// is.
		helper = new SQLiteOpenHelper(getContext(), "geoitems.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// AUTOINCREMENT keeps the ids of deleted rows from being handed out again, and X
				// and Y are plain integers, so negative coordinates store as given.
				db.execSQL("CREATE TABLE " + TABLE + " (" + GeoItem._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ GeoItem.NAME + " TEXT, " + GeoItem.ICON_NAME + " TEXT, " + GeoItem.EXTENDED_INFOS + " TEXT, "
						+ GeoItem.X + " INTEGER, " + GeoItem.Y + " INTEGER, " + GeoItem.TYPE + " INTEGER, "
						+ GeoItem.SUB_TYPE + " INTEGER)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	/**
	 * A failed insert throws android.database.SQLException, which commitOnDb catches.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// insertOrThrow raises rather than returning -1, so the id appended below is always a real
		// row.
		long id = helper.getWritableDatabase().insertOrThrow(TABLE, null, values);
		return ContentUris.withAppendedId(GeoItem.CONTENT_URI, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Returns how many rows went; a null selection removes them all.
		return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().update(TABLE, values, selection, selectionArgs);
	}
}
