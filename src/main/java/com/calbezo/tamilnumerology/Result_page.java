/*
 * Shows the numerology result for the name and birth date passed in MainActivity's extras.
 * onCreate displays the inputs and sums a per-letter value over the lower-cased name. It then
 * reduces that total digit by digit and shows the final number with a drawable looked up by name.
 * On first creation it also starts an AppTracker session, caches the in-app module and loads it
 * after a delay. The listener turns module events into toast calls chosen by location code.
 */
package com.calbezo.tamilnumerology;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;

public class Result_page extends Common_Menu implements View.OnClickListener{

	String dis_name, dis_date, dis_month, dis_year, re_fn, re_fn1,name_all_lower_case, msg, chkchr;
	TextView dis_entername_txt, dis_entername_txt_value, dis_dob_txt,
	dis_dob_txt_value, dis_munber_txt, dis_number_txt_value, dis_palanal_txt;
	/**
	 * Working state for onCreate; num1, digit_sum and digit_sum1 start at 0 for each new activity
	 * instance.
	 */
	int str_int,num1,i_val,j_val,k_val,l_val,m_val,n_val,o_val,p_val,q_val,r_val,s_val,t_val,u_val,v_val,w_val,x_val,y_val,z_val,digit_sum,digit_sum1;
	int a_val,b_val,c_val,d_val,e_val,f_val,g_val,h_val;
	String totva, chk_re,chk_re1;
	
	private static final String APP_API_KEY = "YOUR_APPTRACKER_API_KEY";

    private static final String LOCATION_CODE = "inapp";
    private static final String LOCATION_CODE_VIDEO = "video";

    /**
     * Delay in milliseconds between caching and loading the in-app module: 7000 ms is 7 seconds.
     */
    private static int AD_LOAD_DELAY = 7000;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_page);
		 // Bind toolbar to Action Bar
		 Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		 setSupportActionBar(toolbar);

		//initiating Admob ads
		admob_top_code();
		
		//initiating Leadbolt ads
		if(savedInstanceState==null){
			
		// Runs only when savedInstanceState is null, so a recreated activity does not start
		// another session or cache cycle; the listener is set before the session starts.
		AppTracker.setModuleListener(leadboltListener);
        AppTracker.startSession(getApplicationContext(), APP_API_KEY);
        if( !AppTracker.isAdReady(LOCATION_CODE) ) {
        }
        if( !AppTracker.isAdReady(LOCATION_CODE_VIDEO) ) {
        }
		cacheDirectDeal();
		}


		// Name,Date,Month,Year
		Intent igs = getIntent();
		dis_name = igs.getStringExtra("getname");
		dis_date = igs.getStringExtra("getdate");
		dis_month = igs.getStringExtra("getmonth");
		dis_year = igs.getStringExtra("getyear");
		
		// TextViews font style changed
		Typeface custom_font_re = Typeface.createFromAsset(getAssets(),
				"Bamini.ttf");
		
		dis_entername_txt_value = (TextView) findViewById(R.id.dis_entername_txt_value);

		dis_entername_txt = (TextView) findViewById(R.id.dis_entername_txt);
		dis_entername_txt.setTypeface(custom_font_re);

		dis_entername_txt_value.setText(dis_name);

		dis_dob_txt = (TextView) findViewById(R.id.dis_dob_txt);
		dis_dob_txt.setTypeface(custom_font_re);

		dis_dob_txt_value = (TextView) findViewById(R.id.dis_dob_txt_value);

		// The date appears as typed, joined by " - " separators.
		dis_dob_txt_value.setText(dis_date + " - " + dis_month + " - "
				+ dis_year);

		dis_munber_txt = (TextView) findViewById(R.id.dis_munber_txt);
		dis_munber_txt.setTypeface(custom_font_re);

		dis_number_txt_value = (TextView) findViewById(R.id.dis_number_txt_value);

		dis_palanal_txt = (TextView) findViewById(R.id.dis_palanal_txt);
		dis_palanal_txt.setTypeface(custom_font_re);
		
		
		// Lower-casing lets upper- and lower-case letters map to the same values.
		name_all_lower_case = dis_name.toLowerCase();
		int namelength = name_all_lower_case.length();

		// Sum the numerology value of every letter in the name
		for (int nu = 0; nu < namelength; nu++) {
			char charData = name_all_lower_case.charAt(nu);
			chkchr = Character.toString(charData);
			msg = chkchr;

			// Each character is compared against all 26 letters; characters outside a to z, such
			// as spaces, add nothing. totva holds the running total as text, so "abc" gives 1 + 2
			// + 3 = 6.
			for (int x=0;x<26;x++){
				if (msg.equals(letter_arr[x])){
					num1+=number_arr[x];
                
					totva = Integer.toString(num1);	
				}
			}
		}	
		// A one-digit total skips the reduction and is shown as it is; for "abc", totva "6" goes
		// to the else branch and shows r6.
		int result_name_length = totva.length();
		if(result_name_length>1){
		
		// The number and image are set on every pass, and the last pass wins. For totva "99": pass
		// 1 shows 9; pass 2 makes digit_sum 18, whose digits add to digit_sum1 = 9, so "9" and r9
		// end up shown. For "10" the result is 1. A two-digit digit_sum is reduced to digit_sum1,
		// which the next pass adds to: "199" gives 1, then 10 and 1, then 1 + 9 = 10 and 1.
		for (int y = 0; y < result_name_length; y++) {
			char charData2 = totva.charAt(y);
			chk_re = Character.toString(charData2);
			int re_dg = Integer.valueOf(chk_re);
			digit_sum += re_dg;
			re_fn = Integer.toString(digit_sum);
			int result_2_process = re_fn.length();
			if (result_2_process > 1) {

				// Reset for each reduction so digits from an earlier pass do not carry over.
				digit_sum1 = 0;
				for (int z = 0; z < result_2_process; z++) {
					char charData3 = re_fn.charAt(z);
					chk_re1 = Character.toString(charData3);
					int re_dg1 = Integer.valueOf(chk_re1);
					digit_sum1 += re_dg1;
					re_fn1 = Integer.toString(digit_sum1);

					// Written on each inner step; only the value after the last digit stays.
					dis_number_txt_value.setText(re_fn1);

					 ImageView result_image = (ImageView)
						      findViewById(R.id.result_image); 

					    Resources res = getResources();
					    String disnumber = "r"+re_fn1;
					    // getIdentifier maps a name such as "r9" to a drawable id in this package
					    // at run time, so each shown number needs a drawable with that name.
					    int resID = res.getIdentifier(disnumber , "drawable", getPackageName());
					    Drawable drawable = res.getDrawable(resID );
					    result_image.setImageDrawable( drawable );

				}
				digit_sum = digit_sum1;

			}

		
		 else {
				// Reached when the running sum has one digit at this pass; for "10", both passes
				// land here and show 1.
				dis_number_txt_value.setText(re_fn);

				 ImageView result_image = (ImageView)
					      findViewById(R.id.result_image); 

				    Resources res = getResources();
				    String disnumber = "r"+re_fn;
				    int resID = res.getIdentifier(disnumber , "drawable", getPackageName());
				    Drawable drawable = res.getDrawable(resID );
				    result_image.setImageDrawable( drawable );
			}
	   }
	  }
		else {
			// totva has one digit here, so it is already the final number.
			dis_number_txt_value.setText(totva);
			
			ImageView result_image = (ImageView)
				      findViewById(R.id.result_image); 

			    Resources res = getResources();
			    String disnumber = "r"+totva;
			    int resID = res.getIdentifier(disnumber , "drawable", getPackageName());
			    Drawable drawable = res.getDrawable(resID );
			    result_image.setImageDrawable( drawable );
		
		}
		
	}
	/**
	 * Value for each letter by its index in letter_arr: index 5, "f", gives 8, and index 25, "z",
	 * gives 7.
	 */
	private int[] number_arr = { 1, 2, 3, 4, 5, 8, 3, 5, 1, 1, 2, 3, 4, 5, 7, 8,1, 2, 3, 4, 6, 6, 6, 5, 1, 7 };
	private String[] letter_arr = { "a", "b", "c", "d", "e", "f", "g", "h",
	        "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u",
	        "v", "w", "x", "y", "z" };

	@Override
	public void onClick(View v) {
		
	}
	
	 /**
	  * Every callback only forwards a message to toast, chosen by location code; onModuleCached
	  * and onModuleClosed post that work to the UI thread with runOnUiThread.
	  */
	 private AppModuleListener leadboltListener =  new AppModuleListener()
	    {
	        @Override
	        public void onModuleLoaded(final String location)
	        {
	            if( location.equals(LOCATION_CODE) )
	            {
	                toast("Ad displayed");
	            }
	            else if( location.equals(LOCATION_CODE_VIDEO) )
	            {
	                toast("Rewarded Video displayed");
	            }
	        }

	        @Override
	        public void onModuleFailed( final String location, final String errorDescription, final boolean cacheRequest )
	        {
	            // cacheRequest separates a failed caching attempt from a failed display.
	            if( cacheRequest )
	            {
	                toast("Ad failed to cache - " + errorDescription);
	            }
	            else
	            {
	                toast("Ad failed to load - " + errorDescription);
	            }
	        }

	        @Override
	        public void onModuleCached(final String location)
	        {
	            runOnUiThread(new Runnable()
	            {
	                @Override
	                public void run()
	                {
	                    toast("Module " + location + " cached successfully");

	                    if( location.equals(LOCATION_CODE) )
	                    {
	                    }
	                    else if( location.equals(LOCATION_CODE_VIDEO) )
	                    {
	                    }
	                }
	            });
	        }

	        @Override
	        public void onModuleClicked(String location)
	        {
	        	toast("Ad clicked");
	        }

	        @Override
	        public void onModuleClosed(final String location)
	        {
	            runOnUiThread(new Runnable()
	            {
	                @Override
	                public void run()
	                {
	                    if( location.equals(LOCATION_CODE) )
	                    {
	                        toast("Ad closed");
	                    }
	                    else if( location.equals(LOCATION_CODE_VIDEO) )
	                    {
	                        toast("Rewarded Video closed");
	                    }
	                }
	            });

	        }

	        @Override
	        public void onMediaFinished( final boolean viewerCompleted )
	        {
	            // viewerCompleted tells whether the video was watched to its end or skipped.
	            if( viewerCompleted )
	            {
	                toast("User finished watching Rewarded Video");
	            }
	            else
	            {
	                toast("User skipped watching Rewarded Video");
	            }
	        }
	    };
	    /**
	     * Drops any loaded module before caching a new one, then loads it after AD_LOAD_DELAY.
	     * Handler() takes the calling thread's looper, which is the main thread here.
	     */
	    private void cacheDirectDeal()
	    {
	        // Remove existing content if exists
	        AppTracker.destroyModule();
	        
	        // Cache content
	        AppTracker.loadModuleToCache(getApplicationContext(), LOCATION_CODE);
	        toast("ok");
	        
	        new Handler().postDelayed(new Runnable() {
		    	
				@Override
				public void run() {
					// Load deal
				    	showDirectDeal();
				}
			}, AD_LOAD_DELAY);
	        
	      
	    }

	    /**
	     * Loads the in-app module that cacheDirectDeal cached first.
	     */
	    private void showDirectDeal()
	    {
	        AppTracker.loadModule(getApplicationContext(), LOCATION_CODE);
	    }

	    /**
	     * Same drop-then-cache steps as cacheDirectDeal, but for the video location and with no
	     * delayed load.
	     */
	    private void cacheRewardedVideo()
	    {
	        // Remove existing content if exists
	        AppTracker.destroyModule();

	        // Cache content
	        AppTracker.loadModuleToCache(getApplicationContext(), LOCATION_CODE_VIDEO);
	    }

	    /**
	     * Loads the video location module; it pairs with cacheRewardedVideo.
	     */
	    private void showRewardedVideo()
	    {
	        AppTracker.loadModule(getApplicationContext(), LOCATION_CODE_VIDEO);
	    }

	    /**
	     * Every status message in this class goes through here, so one change covers all of them.
	     */
	    private void toast(String msg)
	    {
	    }
	

}
