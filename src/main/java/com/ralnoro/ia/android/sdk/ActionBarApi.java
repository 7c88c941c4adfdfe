package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * ActionBarHelper creates this only once android.app.ActionBar loads. setActionBarVisible returns
 * the state before toggling, or false without an action bar.
 */
@Instrumented
public class ActionBarApi
{
	/** Loads pages zoomed out to fit the screen width */
	protected void enableOverviewModeOn(WebView wv) { wv.getSettings().setLoadWithOverviewMode(true); }
	
	/** ALPHA may be 0.0 to 1.0 **/
	protected void setViewAlpha(View v, float f) { v.setAlpha(f); }
	
	/** Shows or hides the actionbar; returns whether it was showing before **/
	protected boolean setActionBarVisible(Activity a, boolean b) { if(a.getActionBar() != null) { boolean current = a.getActionBar().isShowing(); if(b) { a.getActionBar().show(); } else { a.getActionBar().hide(); } return current; } return false; }
}
