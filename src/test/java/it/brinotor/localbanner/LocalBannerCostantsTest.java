/*
 * Checks the banner URLs built by LocalBannerCostants, with and without a position, and the folder
 * that holds its serialize file.
 */
package it.brinotor.localbanner;

import static org.junit.Assert.assertEquals;

import it.brinotor.ApplicationCommonPaths;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalBannerCostantsTest {
	@Test
	public void buildsBannerUrls() {
		// The default locale is fixed to Italy so that the language parameter is predictably it.
		Locale.setDefault(Locale.ITALY);
		assertEquals("http://store.example/banners/?appname=UsCentralAndroid&language=it&lat=45.1&long=7.6",
				LocalBannerCostants.getBannerUrl("45.1", "7.6"));
		// With a null longitude both position parameters are dropped, the latitude too.
		assertEquals("http://store.example/banners/?appname=UsCentralAndroid&language=it",
				LocalBannerCostants.getBannerUrl("45.1", null));
		assertEquals("http://store.example/banners/42", LocalBannerCostants.getPostOrDeleteUrl("42"));
		// SerializeFile must sit directly in ApplicationCommonPaths.chartPath.
		assertEquals(new File(ApplicationCommonPaths.chartPath), LocalBannerCostants.SerializeFile.getParentFile());
	}
}
