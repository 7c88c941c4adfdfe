/*
 * show stores the url and callback, then starts the web activity with this controller as its
 * argument; setActivity tracks the running instance, and onActivityDestroyed clears it and runs
 * the callback.
 */
package com.ralnoro.ia.android.sdk;

import android.app.Activity;

/**
 * Shows a url in an {@link InterstitialWebActivity} and reports when the user has left it.
 */
class AdController
{
	interface LoadCompleteCallback
	{
		void onComplete();
	}

	private String url;
	private LoadCompleteCallback callback;
	private Activity activity;

	void show(Activity context, String url, LoadCompleteCallback callback)
	{
		this.url = url;
		this.callback = callback;
		BaseInterstitialActivity.start(context, InterstitialWebActivity.class, this);
	}

	String getUrl()
	{
		return url;
	}

	Activity getActivity()
	{
		return activity;
	}

	void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	void onActivityDestroyed()
	{
		activity = null;
		if (callback != null)
		{
			// Cleared before running, so the callback fires at most once per show.
			LoadCompleteCallback c = callback;
			callback = null;
			c.onComplete();
		}
	}
}
