package com.ralnoro.ia.android.sdk;

import android.content.Context;
import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Concrete ad view that can be used directly for ad delivery.
 */
@Instrumented
public class SimpleAdView extends BaseAdView2 {
  
	public SimpleAdView(Context context) {
		super(context);
	}
	
	/**
	 * Returns this same instance, typed as View.
	 */
	public View getView(){
		return this;
	}
	
}
