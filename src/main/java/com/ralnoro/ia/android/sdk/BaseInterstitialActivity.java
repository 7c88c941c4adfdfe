package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the interstitial activities: hands the object that started the activity (its controller)
 * to {@link #onCreateContent}, and keeps it for the new instance across a configuration change.
 */
public abstract class BaseInterstitialActivity extends Activity
{
	private static final String EXTRA_ARG_ID = "com.ralnoro.ia.android.sdk.ARG_ID";
	private static final Map<Integer, Object> pendingArgs = new HashMap<>();
	private static int nextArgId = 0;

	private Object arg;

	/** Set when this instance is destroyed for a configuration change: its arg lives on in the next one. */
	protected boolean destroyHandled = false;

	/** Starts the given activity class with arg, which its onCreateContent receives. */
	static void start(Context context, Class<? extends BaseInterstitialActivity> activityClass, Object arg)
	{
		int id;
		synchronized (pendingArgs)
		{
			id = ++nextArgId;
			pendingArgs.put(id, arg);
		}
		Intent intent = new Intent(context, activityClass);
		intent.putExtra(EXTRA_ARG_ID, id);
		if (!(context instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	abstract void onCreateContent(Bundle savedInstanceState, Object arg);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		arg = getLastNonConfigurationInstance();
		if (arg == null)
		{
			int id = getIntent().getIntExtra(EXTRA_ARG_ID, 0);
			synchronized (pendingArgs)
			{
				arg = pendingArgs.remove(id);
			}
		}
		if (arg == null)
		{
			// Started without a controller (e.g. the process was restarted): nothing to show.
			finish();
			return;
		}
		onCreateContent(savedInstanceState, arg);
	}

	@Override
	public Object onRetainNonConfigurationInstance()
	{
		destroyHandled = true;
		return arg;
	}
}
