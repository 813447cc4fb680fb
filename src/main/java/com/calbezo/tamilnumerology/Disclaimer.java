package com.calbezo.tamilnumerology;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

/**
 * Shows the disclaimer text; MainActivity opens it on the first launch, and the menu at any time.
 */
public class Disclaimer extends Common_Menu {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disclaimer);
		 // Bind toolbar to Action Bar
		 Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		 setSupportActionBar(toolbar);

		//initiating Admob ads
		admob_top_code();
	}
}
