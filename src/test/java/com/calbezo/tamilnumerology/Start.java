package com.calbezo.tamilnumerology;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the host's part of running the app, as Android would. It launches MainActivity, types
 * -Dname, -Ddate, -Dmonth and -Dyear into its fields, taps Submit, starts each activity that the
 * app asks for and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		show(main);
		type(main, R.id.num_get_name, "name");
		type(main, R.id.num_get_date, "date");
		type(main, R.id.num_get_month, "month");
		type(main, R.id.num_get_year, "year");
		System.out.println("-- tap Submit");
		main.findViewById(R.id.form_submit).performClick();
		show(main);
	}

	private static void type(Activity activity, int id, String property) {
		((EditText) activity.findViewById(id)).setText(System.getProperty(property, ""));
	}

	/** Prints the screen and its toast, then starts and shows each activity that it asked for. */
	private static void show(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			ShadowToast.reset();
		}
		Intent next;
		while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
			if (next.getComponent() == null) {
				System.out.println("-> " + next);
				continue;
			}
			try {
				Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
						.asSubclass(Activity.class);
				show(Robolectric.buildActivity(screen, next).setup().get());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private static void print(View view) {
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view instanceof EditText) {
			EditText field = (EditText) view;
			System.out.println(field.getHint() + ": " + field.getText()
					+ (field.getError() == null ? "" : "  [error: " + field.getError() + "]"));
		} else if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ImageView && view.getId() != View.NO_ID
				&& ((ImageView) view).getDrawable() != null) {
			int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			System.out.println("image: " + view.getResources().getResourceEntryName(image));
		}
	}
}
