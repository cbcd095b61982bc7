/*
 * Starts AboutsActivity under Robolectric and checks its server and engine version labels and the
 * mail intent sent when the mail view is tapped.
 */
package it.brinotor.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import it.brinotor.NavManager;
import it.brinotor.usaCentral.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutsActivityTest {
	@Test
	public void showsServerAndEngineAndMailsOnTap() {
		// setupActivity runs the activity through create, start and resume, so the labels are
		// filled before they are read.
		AboutsActivity activity = Robolectric.setupActivity(AboutsActivity.class);
		assertEquals("store.example", ((TextView) activity.findViewById(R.id.serverName)).getText().toString());
		// The engine version label must show exactly what NavManager.getGeoCoreVersion returns.
		assertEquals(NavManager.getGeoCoreVersion(),
				((TextView) activity.findViewById(R.id.geocoreVersion)).getText().toString());
		activity.findViewById(R.id.postaBrinotor).performClick();
		// Robolectric records started intents instead of launching them, so the next one is the
		// mail intent.
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		// The recipient travels as a one-element string array in EXTRA_EMAIL.
		assertArrayEquals(new String[] { "mobile@example.com" }, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
