/*
 * Shows a view supplied by an ActivityController passed in as the creation argument. It applies
 * fullscreen or in-screen window flags, registers itself with the controller, and then sets the
 * controller's view as content. Back presses, configuration changes, start/stop and destroy are
 * forwarded to the controller.
 */
package com.ralnoro.ia.android.sdk;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Interstitial activity that shows the view supplied by its controller.
 */
@Instrumented
public class InterstitialActivity extends BaseInterstitialActivity
{
	protected ActivityController controller = null;

	@Override
	void onCreateContent(Bundle savedInstanceState, Object arg)
	{
		// The argument must be an ActivityController; the other callbacks use this field and
		// assume it was set here.
		controller = (ActivityController) arg;
		
		// The title feature is requested before setContentView, since Android rejects feature
		// requests once content has been added.
		if (controller.isFullScreen()) {
			// FULL SCREEN MODE
			getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		}
		
		controller.setActivity(this);
		
		View v = controller.getContentView();
		ViewGroup.LayoutParams layoutParams = controller.getContentView().getLayoutParams();
		setContentView(v, layoutParams);
	}
	
	@Override
	public void onBackPressed()
	{
		controller.onBackPressed();	
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		controller.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Only this callback checks for null, so destroy does not fail if the controller was never
		// assigned.
		if (controller != null) {
			controller.onDestroy();
		}
	}
	
	@Override
	protected void onStart()
	{
		// The started flag is set to true before the superclass start runs, and set to false
		// before the superclass stop below.
		controller.setStarted(true);
		super.onStart();
	}
	
	@Override
	protected void onStop()
	{
		controller.setStarted(false);
		super.onStop();
	}
}
