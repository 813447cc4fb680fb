/*
 * Serves as a base activity: MainActivity and Result_page extend it to share the action-bar menu
 * and the banner-ad helpers. onCreateOptionsMenu inflates R.menu.main. onOptionsItemSelected sends
 * each item to navigation, a share chooser, or the home screen. The ad helpers look up a view in
 * the subclass's own layout, so they must run after setContentView.
 */
package com.calbezo.tamilnumerology;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Common_Menu extends AppCompatActivity {
    private static final int NOTIFY_ME_ID = 1337;
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
		case R.id.action_home:
			// Open home activity
			Intent ind = new Intent(this, MainActivity.class);
			// The "localcal" extra tells MainActivity.onCreate to skip its first-launch disclaimer
			// check; finishing afterwards keeps this screen from staying stacked under home.
			ind.putExtra("localcal", "1");
			startActivity(ind);
			finish();
			break;
		case R.id.action_share:
			// Share activity
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT,
					getString(R.string.app_name));
			// The message is the share_msg text with the package name appended directly after it.
			String shareMessage = getString(R.string.share_msg)
					+ getPackageName();
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
			startActivity(Intent.createChooser(shareIntent, "Please Choose "));
			break;
		case R.id.action_suggestions:
			// Suggestions activity
			Intent ins = new Intent(this, Suggestions.class);
			startActivity(ins);
			break;
		case R.id.action_disclaimer:
			// Disclaimer activity
			Intent dis = new Intent(this, Disclaimer.class);
			startActivity(dis);
			break;
		case R.id.action_exit:
			// Exit from app
			finish();
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;

		}
		// Every branch, including ids not listed, still returns the superclass result rather than
		// true.
		return super.onOptionsItemSelected(item);

	}

	public void admob_code() {
		AdView mAdView = (AdView) findViewById(R.id.home_top_adView);
		// Builds a request that marks the emulator and one listed device as test devices.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("FADFE10C0DF6FBC72B40E36C1F91FFC1").build();
		mAdView.loadAd(adRequest);
	}

	public void admob_top_code() {
		// Loads the same request into the same view as admob_code.
		AdView mAdView = (AdView) findViewById(R.id.home_top_adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("FADFE10C0DF6FBC72B40E36C1F91FFC1").build();
		mAdView.loadAd(adRequest);
	}



}
