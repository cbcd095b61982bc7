/*
 * Base type for map items stored through a content provider: it holds a map point and a database
 * id. Its type, subtype, name, icon and serialized form come from overridable methods whose base
 * versions return defaults. commitOnDb gathers these into one row, inserting when the id is not
 * positive and taking the new id from the returned URI, otherwise updating the row with that _ID.
 * The icon is stored by resource name, found by reflecting over the drawable class. GeoItem holds
 * the column names and URI; Types and SubTypes hold the codes written to TYPE and SUB_TYPE.
 */
package it.brinotor.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Point;
import android.net.Uri;
import android.provider.BaseColumns;

import it.brinotor.geoViews.GeoItemsView;
import it.brinotor.usaCentral.R;

import java.lang.reflect.Field;

public class  GeoItems {
    public static final class GeoItem implements BaseColumns {

        /**
         * The content provider authority for this table
         */
        private static final String cp = "it.brinotor.usaCentral.GeoItemsContentProvider";

        /**
         * Built from the same authority string as AUTHORITY below, so both point at the same
         * provider.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://" + cp);

        public static final String NAME = "NAME";

        public static final String ICON_NAME = "ICON_NAME";
        public static final String EXTENDED_INFOS = "EXTENDED_INFOS";

        /**
         * The X fraction 
         * <P>Type: INTEGER</P>
         */
        public static final String X = "X";
        
        /**
         * The Y fraction
         * <P>Type: INTEGER</P>
         */
        public static final String Y = "Y";
        
        public static final String TYPE = "TYPE";
        public static final String SUB_TYPE = "SUB_TYPE";

    }

    public static final class Types { 
    	/**
    	 * STANDARD is the value the base getType returns.
    	 */
    	public static final int MARKER = 0, PHOTOMARKER = 1, ROUTE = 2, TRACK =3, NAVITEM = 4, SIGHT = 5, STANDARD = -1;
    }
    public static final class SubTypes { 
    	public static final int PSGID=214, NAVMARINA=257, NAVTIDES=258, NAVCURRENTS=259, NAVLAKES=263;
    }
	public static final String AUTHORITY = "it.brinotor.usaCentral.GeoItemsContentProvider";

    public Point geoPoint;
    public int dbId;
	private String category;
    
    public GeoItems(int x, int y, int id){
        geoPoint = new Point(x,y);
        dbId = id;
    }

    public GeoItems(Point g, int id){
        // Copies the given point, so later changes to g do not move this item.
        geoPoint = new Point(g);
        dbId = id;
    }

    public void setPoint(Point p) {
    	setXY(p.x, p.y);
    }
    
    public Point getPoint() {
    	// Returns a copy, so moving the item requires setPoint or setXY.
    	return new Point(geoPoint);
    }

    public int getX() {
    	return geoPoint.x;
    }

    public int getY() {
    	return geoPoint.y;
    }
    
    public void setXY(int x, int y) {
    	geoPoint.x = x;
    	geoPoint.y = y;
    }
    
    /**
     * The base class gives no view.
     */
    public GeoItemsView createView(Context c) {
    	return null;
    }
    
    public int getMapId() {
    	return dbId;
    }
    
    protected int getType() {
    	return Types.STANDARD;
    };

    protected int getSubType() {
    	return -1;
    };
    
    public boolean commitOnDb(Context con) {
    	ContentValues cv = new ContentValues();
    	cv.put(GeoItem.NAME, getName());
    	cv.put(GeoItem.X, getPoint().x);
    	cv.put(GeoItem.Y, getPoint().y);
    	// With the base getIconId of -1, no field usually matches and the stored name is "".
    	String iconName = getResourceNameFromClassByID(R.drawable.class, getIconId());
    	cv.put(GeoItem.ICON_NAME, iconName);
    	cv.put(GeoItem.EXTENDED_INFOS, serialize());
    	cv.put(GeoItem.TYPE, getType());
    	cv.put(GeoItem.SUB_TYPE, getSubType());
    	boolean res = false;
    	// A non-positive id means the row was never stored. The insert's URI ends in the new row
    	// id, for example ".../42" gives dbId 42.
    	if(dbId <= 0) {
    		try {
    			Uri u = con.getContentResolver().insert(GeoItem.CONTENT_URI, cv);
    			dbId = Integer.parseInt(u.getLastPathSegment());
    			res = true;
    		} catch(SQLException e) { }
    	}
    	else {
    		try {
    			// Any non-negative count, zero affected rows included, counts as success.
    			res = con.getContentResolver().update(GeoItem.CONTENT_URI, cv, GeoItem._ID + "=" + dbId, null) >= 0;
    		} catch(SQLException e) { }
    	}
    	return res;
    };

    public boolean removeFromDb(Context con) {
    	// A negative id means there is nothing to delete. Otherwise the result is true only if at
    	// least one row was removed.
    	if(dbId < 0)
    		return true;
    	return con.getContentResolver().delete(GeoItem.CONTENT_URI, GeoItem._ID + "=" + dbId, null) > 0;
    };

	private String getResourceNameFromClassByID(Class<?> aClass, int resourceID){
    	// getFields returns public fields, and getInt(null) reads each one as a static int. Fields
    	// that cannot be read are logged and skipped.
    	Field[] drawableFields = aClass.getFields();
    	for (Field f : drawableFields){
    		try {
				if (resourceID == f.getInt(null))
					return f.getName();

			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
		return "";
	}

	public int getIconId() {
		return -1;
	}

    public String getName() {
    	return "";
    }
    
    protected String serialize() {
    	return "";
    };
    
    public void setCategory(String category){
    	this.category = category;
    }
    
    public String getCategory(){
    	return this.category;
    }

}
