/*
 * Runs one GeoItems subclass through insert, update and delete, reading rows back through the
 * content resolver to check each stored column. Marker fixes the name, icon and type, so the
 * stored strings and type can be compared exactly. The test leaves the table empty.
 */
package it.brinotor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import it.brinotor.common.GeoItems.GeoItem;
import it.brinotor.usaCentral.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeoItemsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	static class Marker extends GeoItems {
		Marker(int x, int y, int id) {
			super(x, y, id);
		}

		@Override
		public String getName() {
			return "Marina";
		}

		@Override
		public int getIconId() {
			return R.drawable.icon;
		}

		@Override
		protected int getType() {
			return Types.MARKER;
		}
	}

	@Test
	public void storesMovesAndRemoves() {
		Marker m = new Marker(100, 200, 0);
		assertTrue(m.commitOnDb(context));
		assertTrue(m.dbId > 0);
		assertRow(m.dbId, 100, 200);

		// A negative y checks signed storage, and assertRow still expecting one row with the same
		// id shows that the second commit rewrote the row rather than adding one.
		m.setXY(300, -400);
		assertTrue(m.commitOnDb(context));
		assertRow(m.dbId, 300, -400);

		assertTrue(m.removeFromDb(context));
		// Removing twice: the second call finds no row and must return false.
		assertFalse(m.removeFromDb(context));
		// An item made with id -1 is expected to report success even though no row matches it.
		assertTrue(new Marker(1, 2, -1).removeFromDb(context));
		assertEquals(0, rows().getCount());
	}

	/**
	 * Null projection, selection and sort order: every column of every row, in no set order.
	 */
	private Cursor rows() {
		return context.getContentResolver().query(GeoItem.CONTENT_URI, null, null, null, null);
	}

	private void assertRow(int id, int x, int y) {
		Cursor c = rows();
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals(id, c.getInt(c.getColumnIndexOrThrow(GeoItem._ID)));
		assertEquals("Marina", c.getString(c.getColumnIndexOrThrow(GeoItem.NAME)));
		// ICON_NAME holds the drawable's resource entry name, not its numeric resource id.
		assertEquals("icon", c.getString(c.getColumnIndexOrThrow(GeoItem.ICON_NAME)));
		assertEquals(x, c.getInt(c.getColumnIndexOrThrow(GeoItem.X)));
		assertEquals(y, c.getInt(c.getColumnIndexOrThrow(GeoItem.Y)));
		assertEquals(GeoItems.Types.MARKER, c.getInt(c.getColumnIndexOrThrow(GeoItem.TYPE)));
		c.close();
	}
}
