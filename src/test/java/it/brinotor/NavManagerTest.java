/*
 * Checks that NavManager starts only after setParams and then stays a single instance, and that
 * latLongToMm and mMtoLatLong convert a location to a Point and back, under Robolectric.
 */
package it.brinotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.location.Location;

import it.brinotor.quickInfo.ugc.UgcNetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavManagerTest {
	/** The instance is static and kept for the whole run: only this test creates it. */
	@Test
	public void startsOnceAfterParams() {
		// Before setParams, getInstance throws, so nothing else in the run may build the instance
		// first.
		assertThrows(IllegalArgumentException.class, NavManager::getInstance);
		NavManager.setParams(480, 800, "key", "/sdcard", "/cache", true);
		NavManager nav = NavManager.getInstance();
		assertSame(nav, NavManager.getInstance());
		// Building the instance switched UgcNetManager on, matching the true given to setParams.
		assertTrue(UgcNetManager.isActive());
	}

	@Test
	public void convertsBothWays() {
		roundTrip(45.07, 7.68, 1);
		// A southern, western location, where both Point values are expected negative.
		roundTrip(-33.45, -70.66, -1);
	}

	private void roundTrip(double lat, double lon, int sign) {
		Location l = new Location("test");
		l.setLatitude(lat);
		l.setLongitude(lon);
		Point p = NavManager.latLongToMm(l);
		Point dest = new Point();
		NavManager.latLongToMm(l, dest);
		assertEquals(p, dest);
		// Multiplying by sign checks that both axes carry the hemisphere's sign: positive for
		// 45.07/7.68, negative for -33.45/-70.66.
		assertTrue(p.x * sign > 0 && p.y * sign > 0);
		Location back = NavManager.mMtoLatLong(p);
		// A 1e-4 degree tolerance absorbs the rounding to Point's integer coordinates.
		assertEquals(lat, back.getLatitude(), 1e-4);
		assertEquals(lon, back.getLongitude(), 1e-4);
	}
}
