/*
 * Shows the about page in portrait, filling in the server host taken from a configured URL and the
 * native geo core version, and opens a send-mail intent when the mail text view is tapped.
 */
package it.brinotor.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import it.brinotor.usaCentral.R;

import it.brinotor.NavManager;

import java.net.URI;

public class AboutsActivity extends Activity implements android.view.View.OnClickListener {

	private static final String FILE_CONFIG_URL = "http://store.example/tiles/marine_assets?app_name=YOUR_APP_NAME&device_id=";
    private Intent emailIntent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.aboutpage);
		TextView postaBrinotor = findViewById(R.id.postaBrinotor);
		postaBrinotor.setOnClickListener(this);
		TextView serverName = findViewById(R.id.serverName);
		// getHost keeps only the host part, so the path and query string of the constant are not
		// shown.
		serverName.setText(URI.create(FILE_CONFIG_URL).getHost());
		TextView geocoreVersion = findViewById(R.id.geocoreVersion);
		// Calling this static method first initialises NavManager, whose static block loads the
		// native library the call needs.
		geocoreVersion.setText(NavManager.getGeoCoreVersion());
	}

	public void onClick(View v) {
		// A new intent is built on each click. EXTRA_EMAIL takes an array of recipients, and the
		// intent is started directly without a chooser.
		emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"mobile@example.com"});
        startActivity(emailIntent);
		
	}
}
