/*
 * Screen where the user types a suggestion and sends it through an app they pick. After the layout
 * and toolbar are set up, the send button's listener reads the field at click time. Empty text
 * gets a field error and a toast. Any other text goes into a plain-text ACTION_SEND intent,
 * wrapped in a chooser.
 */
package com.calbezo.tamilnumerology;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Takes a suggestion and hands it to a chooser of apps that can send text.
 */
public class Suggestions extends Common_Menu {
	/**
	 * Kept as a field so the click listener reads whatever the field holds when tapped, not at
	 * creation.
	 */
	EditText suggestion_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find no views.
		setContentView(R.layout.suggestions);
		 // Bind toolbar to Action Bar
		 Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		 setSupportActionBar(toolbar);

		//initiating Admob ads
		admob_top_code();

		suggestion_text = (EditText) findViewById(R.id.suggestion_text);
		Button suggestion_send = (Button) findViewById(R.id.suggestion_send);
		suggestion_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String suggestion = suggestion_text.getText().toString();
				// Only a zero-length string is rejected; text of spaces alone passes and is sent
				// as typed.
				if (suggestion.length() == 0) {
					suggestion_text.setError("Suggestion is required!");
					Toast.makeText(getApplicationContext(),
							"Please enter your Suggestion", Toast.LENGTH_LONG)
							.show();
				} else {
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					// With app_name "Tamil Numerology" the subject becomes "Tamil Numerology
					// Suggestions", as CommonMenuTest expects.
					sendIntent.putExtra(Intent.EXTRA_SUBJECT,
							getString(R.string.app_name) + " Suggestions");
					sendIntent.putExtra(Intent.EXTRA_TEXT, suggestion);
					// The chooser lets the user pick any app that accepts plain text instead of
					// one fixed target.
					startActivity(Intent.createChooser(sendIntent, "Please Choose "));
				}
			}
		});
	}
}
