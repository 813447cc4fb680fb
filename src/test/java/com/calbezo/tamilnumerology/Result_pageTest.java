/*
 * End-to-end tests of the result screen. Each fills the MainActivity form with a given name and
 * the fixed birth date 5-6-1990, then submits. The Result_page is built from the intent
 * MainActivity started, so it receives the same extras. The tests check the echoed name and date,
 * the reduced name number, and the image drawn for it.
 */
package com.calbezo.tamilnumerology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Result_pageTest {

	private Result_page submit(String name) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) main.findViewById(R.id.num_get_name)).setText(name);
		((EditText) main.findViewById(R.id.num_get_date)).setText("5");
		((EditText) main.findViewById(R.id.num_get_month)).setText("6");
		((EditText) main.findViewById(R.id.num_get_year)).setText("1990");
		main.findViewById(R.id.form_submit).performClick();
		Intent started;
		// Skips the Disclaimer intent that a fresh launch queues before the Result_page intent
		// from submitting.
		do {
			started = shadowOf(main).getNextStartedActivity();
		} while (started.getComponent().getClassName().equals(Disclaimer.class.getName()));
		return Robolectric.buildActivity(Result_page.class, started).setup().get();
	}

	private void assertNumber(Result_page result, String number) {
		assertEquals(number, ((TextView) result.findViewById(R.id.dis_number_txt_value)).getText().toString());
		// Reads which drawable resource the image came from, so for number "1" the entry name must
		// be r1.
		int image = shadowOf(((ImageView) result.findViewById(R.id.result_image)).getDrawable())
				.getCreatedFromResId();
		assertEquals("r" + number, result.getResources().getResourceEntryName(image));
	}

	@Test
	public void submitShowsTheNameNumberAndItsPicture() {
		Result_page result = submit("Ravi");
		assertEquals("Ravi", ((TextView) result.findViewById(R.id.dis_entername_txt_value)).getText().toString());
		// The date is shown as date, month and year joined by " - ".
		assertEquals("5 - 6 - 1990", ((TextView) result.findViewById(R.id.dis_dob_txt_value)).getText().toString());
		assertNumber(result, "1");

		// The cached ad module is loaded 7 s later.
		assertEquals(7000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
				- SystemClock.uptimeMillis(), 100);
		// Runs the 7-second delayed task so it finishes inside this test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
	}

	/**
	 * Each submit call builds its own MainActivity, so one test can check several names in turn.
	 */
	@Test
	public void nameSumsReduceToOneDigit() {
		// A one-digit sum stays: b2 + c3.
		assertNumber(submit("B c"), "5");
		// 29 reduces twice: 2 + 9 = 11, then 1 + 1 = 2.
		assertNumber(submit("zzzza"), "2");
		// 28 z and a c make 199: 1 + 9 + 9 = 19, then 10, then 1.
		assertNumber(submit("zzzzzzzzzzzzzzzzzzzzzzzzzzzzc"), "1");
	}
}
