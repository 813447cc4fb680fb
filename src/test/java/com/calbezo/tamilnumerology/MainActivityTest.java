/*
 * Robolectric tests for the entry screen. They cover the first-launch disclaimer, the "localcal"
 * extra that skips it, the offline alert, the order of form checks, and the back-key exit dialog.
 * Each test starts with fresh app state, so its first launch queues a Disclaimer intent. Tests
 * that check later intents drop that one first with a bare getNextStartedActivity call.
 */
package com.calbezo.tamilnumerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void firstLaunchOnlyOpensTheDisclaimer() {
		MainActivity main = launch();
		Toolbar toolbar = main.findViewById(R.id.toolbar);
		assertEquals("Tamil Numerology", toolbar.getTitle());
		// The toolbar is expected to carry five menu items.
		assertEquals(5, toolbar.getMenu().size());
		assertEquals(Disclaimer.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// A second launch in the same test must queue nothing, because the first launch has
		// already happened.
		assertNull(shadowOf(launch()).getNextStartedActivity());
	}

	@Test
	public void homeFromTheMenuSkipsTheFirstInstallCheck() {
		Intent home = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("localcal", "1");
		MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void offlineAlertOkClosesTheEntryScreen() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network is how the test makes MainActivity see the device as offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity main = launch();
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Network Not Found !!!", shadowOf(alert).getTitle());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs any work posted by the click before the finishing check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void submitFlagsTheFirstEmptyOrOutOfRangeField() {
		MainActivity main = launch();
		EditText name = main.findViewById(R.id.num_get_name);
		EditText date = main.findViewById(R.id.num_get_date);
		EditText month = main.findViewById(R.id.num_get_month);
		EditText year = main.findViewById(R.id.num_get_year);
		// Drops the queued Disclaimer intent so the submit helper's assertNull only sees intents
		// from submitting.
		shadowOf(main).getNextStartedActivity();

		submit(main, name, "Full Name is required!", "Please enter Full Name");
		name.setText("Ravi");
		submit(main, date, "Please Enter DOB Date between 1 to 31", "Please Enter DOB Date between 1 to 31");
		date.setText("32");
		submit(main, month, "Please Enter DOB month between 1 to 12", "Please Enter DOB month between 1 to 12");
		month.setText("13");
		submit(main, year, "DOB year is required!", "Please Enter DOB year");
		year.setText("1990");
		submit(main, date, "Date between 1 to 31", "Please Enter Date between 1 to 31");
		date.setText("31");
		submit(main, month, "Month between 1 to 12", "Please Enter Month between 1 to 12");
	}

	private void submit(MainActivity main, EditText flagged, String error, String toast) {
		main.findViewById(R.id.form_submit).performClick();
		assertEquals(error, flagged.getError().toString());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
		// Clears the error so a later submit that flags the same field (date, twice) is judged on
		// its new message.
		flagged.setError(null);
	}

	@Test
	public void backOpensTheExitDialog() {
		MainActivity main = launch();
		shadowOf(main).getNextStartedActivity();

		// Each back press opens a new dialog. Feedback keeps it showing and opens Suggestions. No
		// dismisses it and leaves the activity running.
		assertTrue(back(main, R.id.feedback_btn).isShowing());
		assertEquals(Suggestions.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertFalse(back(main, R.id.no_btn).isShowing());
		assertFalse(main.isFinishing());
		// Rate us finishes the activity and opens an ACTION_VIEW link whose "id" query is the
		// package name.
		back(main, R.id.rateus_btn);
		assertTrue(main.isFinishing());
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("com.calbezo.tamilnumerology", rate.getData().getQueryParameter("id"));
		// Yes starts a home-category intent.
		back(main, R.id.yes_btn);
		assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}

	/**
	 * Presses back, then clicks the given button on the latest dialog and returns that dialog so
	 * callers can check whether it still shows.
	 */
	private Dialog back(MainActivity main, int button) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
		return dialog;
	}
}
