/*
 * Shows the splash layout for 2000 ms, then starts this package's ImageView activity and finishes.
 * The Handler posts the delayed start, and onDestroy drops anything still pending.
 */
package com.norvato.valmikiramayanakannada;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreenActivity extends Activity {	
	
	private final int delayMillis = 2000;
	
	/**
	 * Created with the main thread's Looper, so the posted Runnable runs on the UI thread.
	 */
	private final Handler handler = new Handler();
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.splashscreen);
		
		handler.postDelayed(new Runnable() {
			@Override
			public void run() 
			{	
				// Fully qualified so it names this app's ImageView activity, not
				// android.widget.ImageView.
				Intent myIntent = new Intent(SplashScreenActivity.this, com.norvato.valmikiramayanakannada.ImageView.class);
				SplashScreenActivity.this.startActivity(myIntent);
				// Finishing removes the splash from the back stack, so Back from the next screen
				// does not return here.
				SplashScreenActivity.this.finish();
				
			}
		}, delayMillis);
	}
	
	@Override
	protected void onDestroy()
	{
		// Back or a rotation ends this splash: its pending start goes with it.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
