/*
 * Runs the entry screen: it collects a full name and a birth date, validates them and passes them
 * to Result_page as text extras. onCreate binds the toolbar and ads, shows the disclaimer once per
 * install unless relaunched by the menu's home action, wires the submit button, and warns when
 * offline. onKeyDown turns the back key into a custom dialog with exit, rating, feedback and
 * cancel buttons.
 */
package com.calbezo.tamilnumerology;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends Common_Menu implements View.OnClickListener {
	/**
	 * Static, so it is shared process-wide; set to "1" when the first-launch disclaimer is
	 * started.
	 */
	public static String fi = "0";
	Button form_submit;
	EditText re_num_get_name, re_num_get_date, re_num_get_month,re_num_get_year;
	String re_date,re_month;
	public Boolean ons = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		 // Set before setContentView so the first layout is already fullscreen.
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		 // Bind toolbar to Action Bar
		 Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		 setSupportActionBar(toolbar);

		//initiating admob ads
		admob_code();
		
		// A null extra means a normal launch; the menu's home action passes "1", which skips the
		// first-install check.
		String lc = getIntent().getStringExtra("localcal");
		if (lc == null) {			
			SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
			int firstinstall = sharedPref.getInt("firstinstall", 0);
			
			if (firstinstall == 0) {
				// Show the disclaimer on first launch
				SharedPreferences.Editor editor = sharedPref.edit();
				editor.putInt("firstinstall", 1);
				// commit writes synchronously, so the flag is stored before the disclaimer starts
				// and later launches do not show it again.
				editor.commit();
				fi = "1";
				Intent disa = new Intent(this, Disclaimer.class);
				startActivity(disa);

			} 
		}


		re_num_get_name = (EditText) findViewById(R.id.num_get_name);
		re_num_get_date = (EditText) findViewById(R.id.num_get_date);
		re_num_get_month = (EditText) findViewById(R.id.num_get_month);
		re_num_get_year = (EditText) findViewById(R.id.num_get_year);
	
		
		// Button font style changed
		Typeface custom_font = Typeface.createFromAsset(getAssets(),"LHANDW.TTF");

		form_submit = (Button) findViewById(R.id.form_submit);	
		
		form_submit.setTypeface(custom_font);
       
		// Checks run in the order name, date, month, year, and only the first empty field is
		// reported. After that, the date must be at most 31 and not zero. The month is then
		// checked the same way against 12, but only once the date passes.
		form_submit.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {

				re_date = re_num_get_date.getText().toString();
				re_month = re_num_get_month.getText().toString();
				if (re_num_get_name.getText().toString().length() == 0) {
					re_num_get_name.setError("Full Name is required!");
					Toast.makeText(getApplicationContext(),
							"Please enter Full Name", Toast.LENGTH_LONG)
							.show();
				} else { if (re_num_get_date.getText().toString().length() == 0) {
					re_num_get_date.setError("Please Enter DOB Date between 1 to 31");
					Toast.makeText(getApplicationContext(),
							"Please Enter DOB Date between 1 to 31", Toast.LENGTH_LONG)
							.show();
				} else {if (re_num_get_month.getText().toString().length() == 0) {
					re_num_get_month.setError("Please Enter DOB month between 1 to 12");
					Toast.makeText(getApplicationContext(),
							"Please Enter DOB month between 1 to 12", Toast.LENGTH_LONG)
							.show();
				} else {if (re_num_get_year.getText().toString().length() == 0) {
					re_num_get_year.setError("DOB year is required!");
					Toast.makeText(getApplicationContext(),
							"Please Enter DOB year", Toast.LENGTH_LONG)
							.show();
		} else {
			// Only date and month are parsed; Integer.valueOf throws NumberFormatException on text
			// that is not a whole number, and the year is never parsed.
			int in_date = Integer.valueOf(re_date);
			int en_date = 31;
			int in_month = Integer.valueOf(re_month);
			int en_month = 12;
			int in_zero = 0;
			// For date 31 and month 13 the month error appears; for date 0 the date error appears
			// and the month is not examined.
			if (in_date <= en_date && in_date != in_zero) {
			if (in_month <= en_month && in_month!= in_zero){
				Intent ins = new Intent(MainActivity.this,
						Result_page.class);

				// Result_page reads these same four keys with getStringExtra; every value travels
				// as raw text.
				ins.putExtra("getname", re_num_get_name.getText().toString());
				ins.putExtra("getdate", re_num_get_date.getText().toString());
				ins.putExtra("getmonth",re_num_get_month.getText().toString());
				ins.putExtra("getyear",re_num_get_year.getText().toString());
				startActivity(ins);
			}
			else{
				re_num_get_month.setError("Month between 1 to 12");
				Toast.makeText(getApplicationContext(),
						"Please Enter Month between 1 to 12", Toast.LENGTH_LONG)
						.show();	
			}
			}
			else{
				re_num_get_date.setError("Date between 1 to 31");
				Toast.makeText(getApplicationContext(),
						"Please Enter Date between 1 to 31", Toast.LENGTH_LONG)
						.show();
			}

		}
      }
      }
      }

}

		});

		// Alert network if not connected
		if (!FileUtility.isOnline(this)) {
			// The only button finishes this activity.
			AlertDialog.Builder mAlert = new AlertDialog.Builder(this);
			mAlert.setTitle("Network Not Found !!!");
			mAlert.setMessage("Please check your Mobile/Tab Internet connection and then try again");
			mAlert.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							finish();
						}
					});
			mAlert.show();
		}

	}

	/**
	 * Satisfies View.OnClickListener; the submit button uses its own anonymous listener instead.
	 */
	public void onClick(View v) {
		
	}

	/**
	 * Overrides onKeyDown for every key without calling super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A new dialog is built on each back press; requestFeature has to come before
			// setContentView, which is why the title is removed first.
			final Dialog exitDialog = new Dialog(this);
			exitDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			exitDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			exitDialog.setContentView(getLayoutInflater().inflate(
					R.layout.button_layout, null));
			exitDialog.show();

			// Exit From App
			Button close = (Button) exitDialog.findViewById(R.id.yes_btn);
			close.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {					
					// Finishes this activity, then launches the home screen in a new task.
					finish();
					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);

				}
			});

			// Rate Us button
			Button rateus_btn = (Button) exitDialog
					.findViewById(R.id.rateus_btn);
			rateus_btn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {					
					// Finishes this activity before opening the store listing for this package
					// name.
					finish();
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);

				}
			});

			// Open Suggestions Activity
			Button feedback_btn = (Button) exitDialog
					.findViewById(R.id.feedback_btn);
			feedback_btn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {				
					// Opens suggestions without dismissing the dialog or finishing this activity.
					Intent insdw = new Intent(MainActivity.this,
							Suggestions.class);
					startActivity(insdw);

				}
			});

			// Cancel
			Button no_btn = (Button) exitDialog.findViewById(R.id.no_btn);
			no_btn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Only this button dismisses the dialog.
					exitDialog.dismiss();
				}
			});

		}

		// False reports every key, back included, as unhandled.
		return false;
	}

}
