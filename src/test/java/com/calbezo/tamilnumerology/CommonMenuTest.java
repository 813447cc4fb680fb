/*
 * Robolectric tests that drive the options menu from the Disclaimer and Suggestions screens, plus
 * the Suggestions form. Started intents queue on the shadow activity and are popped in the order
 * they were started. The started helper reads an explicit intent's target class. The chosen helper
 * unwraps a chooser and checks the plain-text send inside it.
 */
package com.calbezo.tamilnumerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The options menu, and the two screens that only it and MainActivity open. */
@RunWith(RobolectricTestRunner.class)
public class CommonMenuTest {

	/**
	 * Pops the next queued intent; it must be explicit, since an implicit intent has no component
	 * to read.
	 */
	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static Intent chosen(Activity activity) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent in EXTRA_INTENT, so the checks run on that
		// inner intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send;
	}

	@Test
	public void disclaimerShowsItsTextAndTheMenuWorks() {
		Activity screen = Robolectric.buildActivity(Disclaimer.class).setup().get();
		ArrayList<View> shown = new ArrayList<>();
		screen.getWindow().getDecorView().findViewsWithText(shown,
				screen.getString(R.string.disclaimer_text), View.FIND_VIEWS_WITH_TEXT);
		// Exactly one view in the window must show the disclaimer string.
		assertEquals(1, shown.size());

		// Each click queues one intent, and started pops them in click order, so each assert
		// matches the click just before it.
		shadowOf(screen).clickMenuItem(R.id.action_suggestions);
		assertEquals(Suggestions.class.getName(), started(screen));
		shadowOf(screen).clickMenuItem(R.id.action_disclaimer);
		assertEquals(Disclaimer.class.getName(), started(screen));

		shadowOf(screen).clickMenuItem(R.id.action_share);
		Intent share = chosen(screen);
		assertEquals("Tamil Numerology", share.getStringExtra(Intent.EXTRA_SUBJECT));
		// Share text is share_msg with the package name appended directly after it.
		assertEquals(screen.getString(R.string.share_msg) + "com.calbezo.tamilnumerology",
				share.getStringExtra(Intent.EXTRA_TEXT));
		// Share and the screen-opening items leave this screen open; only home and exit finish it.
		assertFalse(screen.isFinishing());

		shadowOf(screen).clickMenuItem(R.id.action_home);
		Intent home = shadowOf(screen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// The "localcal" extra of "1" is what lets MainActivity skip its first-launch disclaimer
		// (see MainActivityTest).
		assertEquals("1", home.getStringExtra("localcal"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void exitFinishesAndShowsTheLauncher() {
		Activity screen = Robolectric.buildActivity(Suggestions.class).setup().get();
		shadowOf(screen).clickMenuItem(R.id.action_exit);
		assertTrue(screen.isFinishing());
		// Exit must both finish the screen and start a home-category intent so the launcher shows.
		assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void suggestionsFlagsAnEmptyFieldAndSendsTypedText() {
		Activity suggestions = Robolectric.buildActivity(Suggestions.class).setup().get();
		EditText text = suggestions.findViewById(R.id.suggestion_text);
		suggestions.findViewById(R.id.suggestion_send).performClick();
		assertEquals("Suggestion is required!", text.getError().toString());
		assertEquals("Please enter your Suggestion", ShadowToast.getTextOfLatestToast());
		// An empty field must stop the send, so no chooser is queued.
		assertNull(shadowOf(suggestions).getNextStartedActivity());

		text.setText("Add a page for each number");
		suggestions.findViewById(R.id.suggestion_send).performClick();
		Intent send = chosen(suggestions);
		assertEquals("Tamil Numerology Suggestions", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Add a page for each number", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
