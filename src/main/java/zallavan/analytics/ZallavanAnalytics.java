/*
 * Measures how long the app stays in the foreground and drives a ZallavanSession from Android
 * activity lifecycle events. initialize waits for the config; only then does registerCallbacks
 * create the session and counters, and resume starts the session. startedCount tracks started
 * activities. The first start stamps startTime, and the last stop turns it into lastDuration. When
 * the process leaves the foreground, the session is flushed and moved to the background, and
 * sessionPending is set so the next start restarts it. reinitialize ends the session, then swaps
 * in a new config and a new session.
 */
package zallavan.analytics;

import loader.Result2;
import loader.ResultCallback;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Instrumented
public class ZallavanAnalytics {

	/**
	 * Wall-clock milliseconds. startTime is set when startedCount is zero; lastDuration is the
	 * span up to the stop that brought the count back to zero.
	 */
	private static long startTime;
	private static long stopTime;
	private static long lastDuration;

	static List<FlushRegistry> listeners = new ArrayList<FlushRegistry>();

	/**
	 * Both are created in registerCallbacks, which runs only after the first config result, so any
	 * code that reads them depends on that having happened.
	 */
	private static AtomicInteger activityCount;
	private static AtomicInteger startedCount;

	/**
	 * Replaced by registerCallbacks and again by reinitialize; the lifecycle callbacks read this
	 * field on every event, so they always act on the current session.
	 */
	private static ZallavanSession session;

	/**
	 * The static field keeps the listener reachable, because SharedPreferences holds registered
	 * listeners only weakly.
	 */
	private static SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

	/**
	 * True until a session start completes, and again after a move to the background; while it is
	 * true, onActivityStarted goes through resume so that the session restarts.
	 */
	private static boolean sessionPending = true;

	static void resume() {
		startSession();
	}

	private static synchronized void updateConsent(Context context, boolean updateSession) {
		// Purposes that must all be consented to
		final int[] PARAMETERS_TO_ACCESS_DATA = new int[]{1, 8, 9};
		// Position of the vendor in the vendor consent string
		final int VENDOR_ID = 896;
		final boolean ADD_IF_NOT_FOUND = false;
		final String IAB_VC = "IABTCF_VendorConsents";
		final String IAB_FO = "IABTCF_SpecialFeaturesOptIns";
		final String IAB_PC = "IABTCF_PurposeConsents";

		boolean allow;

		SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String vendorConsents = defaultPreferences.getString(IAB_VC, "");
		String featureOptIns = defaultPreferences.getString(IAB_FO, "");
		String purposeConsents = defaultPreferences.getString(IAB_PC, "");
		// Vendor 896 is the 896th character, at index 895; a string shorter than 896 characters
		// counts as no consent.
		boolean VENTOR = vendorConsents.length() < VENDOR_ID ? ADD_IF_NOT_FOUND : vendorConsents.startsWith("1", VENDOR_ID - 1);
		// The second character of the special-feature opt-ins must be "1"; a string with fewer
		// than two characters counts as no opt-in.
		boolean FEATURE = featureOptIns.length() < 2 ? ADD_IF_NOT_FOUND : featureOptIns.startsWith("1", 1);
		boolean PERMISSION = true;
		// Purpose n sits at index n - 1, and the loop stops at the first purpose that is missing
		// or not "1". For example, "11111111" has 8 characters, so purpose 9 fails the length
		// check and PERMISSION ends false.
		for (int confIndex : PARAMETERS_TO_ACCESS_DATA) {
			if (purposeConsents.length() < confIndex) {
				PERMISSION = ADD_IF_NOT_FOUND;
				break;
			} else {
				PERMISSION = purposeConsents.startsWith("1", confIndex - 1);
				if (!PERMISSION) {
					break;
				}
			}
		}
		allow = PERMISSION && VENTOR && FEATURE;

		// Written whether or not consent is granted, so a withdrawal overwrites an earlier true.
		PreferenceStore.putBoolean(context, "TCF_CONSENT", allow);

		if (updateSession && PERMISSION && VENTOR && FEATURE) {
			session.start();
		}
	}

	/**
	 * The session class is configured with no hash, and callbacks are registered only when the
	 * config request answers; the result itself is never inspected. Activities started earlier are
	 * not seen by onActivityStarted, so resume starts the session directly.
	 */
	public static void initialize(final Application application) {
		PreferenceStore.putBoolean(application.getApplicationContext(), "TCF_COMPLIANT", false);
		ZallavanSession.configure(application, null);

		ConfigHolder.requestConfig(new ResultCallback<Config>() {
			@Override
			public void onResult(Result2<Config> result) {
				registerCallbacks(application, false);
				resume();
			}
		});
	}

	/**
	 * Counts one started activity and starts the session: immediately if a config is already
	 * loaded, otherwise from the config callback after session.reload(). In the deferred case
	 * sessionPending stays true until the callback runs, so further starts also come through here.
	 */
	private static void startSession() {
		// A zero count means the app is entering the foreground, so this marks the beginning of
		// the timed span.
		if (startedCount.get() == 0) {
			startTime = System.currentTimeMillis();
		}

		if (ConfigHolder.getConfig() != null) {
			startedCount.incrementAndGet();

			session.start();

			sessionPending = false;
		} else {
			ConfigHolder.requestConfig(new ResultCallback<Config>() {
				@Override
				public void onResult(Result2<Config> result) {
					startedCount.incrementAndGet();

					session.reload();
					session.start();

					sessionPending = false;
				}
			});
		}
	}

	/**
	 * Creates the session and fresh counters, then hooks the lifecycle of every activity. The tcf
	 * flag adds a listener that re-evaluates consent when any of the three TCF keys change.
	 */
	private static void registerCallbacks(final Application application, boolean tcf) {
		final Context context = application.getApplicationContext();

		session = new ZallavanSession(context);
		activityCount = new AtomicInteger(0);
		startedCount = new AtomicInteger(0);

		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle bundle) {
				// The first created activity clears any duration left over from an earlier
				// foreground span.
				if (activityCount.get() == 0) {
					lastDuration = 0l;
				}

				activityCount.incrementAndGet();
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				activityCount.decrementAndGet();
			}

			@Override
			public void onActivityStarted(Activity activity) {
				// After a move to the background, the start goes through resume, which does the
				// increment itself; otherwise the start is counted here, so each start is counted
				// once.
				if (sessionPending) {
					resume();
				} else {
					startedCount.incrementAndGet();
				}

			}

			@Override
			public void onActivityStopped(Activity activity) {
				startedCount.decrementAndGet();

				// The last visible activity has stopped. For example, startTime 10000 and a stop
				// at 25000 give a lastDuration of 15000 ms, and both timestamps are reset for the
				// next span.
				if (startedCount.get() == 0) {
					stopTime = System.currentTimeMillis();
					lastDuration = stopTime - startTime;
					startTime = 0l;
					stopTime = 0l;
				}

				ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
				ActivityManager.getMyMemoryState(myProcess);

				// A stop while the process is still in the foreground leaves the session running;
				// only a non-foreground importance triggers the flush and the move to the
				// background.
				boolean inBackground = (myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);

				if (inBackground) {
					sessionPending = true;
					session.setLastDuration(lastDuration);
					session.flush();
					session.moveToBackground();
				}
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}
		});

		if (tcf) {
			preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
				@Override
				public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
					// Only the three TCF keys trigger a consent re-check; changes to any other
					// preference are ignored.
					if ("IABTCF_VendorConsents".equals(key) || "IABTCF_PurposeConsents".equals(key) || "IABTCF_SpecialFeaturesOptIns".equals(key)) {
						updateConsent(context, true);
					}
				}
			};
			PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(preferenceListener);
		}
	}

	/**
	 * Flushes the current session, records the last duration and ends it before switching the
	 * config to the given hash. A new session exists only once the new config request answers; the
	 * counters and callbacks stay as they are.
	 */
	public static void reinitialize(String hash, final Application application) {
		session.flush();
		session.setLastDuration(lastDuration);
		session.end();

		ConfigHolder.setConfigName(hash);
		ZallavanSession.configure(application, hash);

		ConfigHolder.requestConfig(new ResultCallback<Config>() {
			@Override
			public void onResult(Result2<Config> result) {
				session = new ZallavanSession(application.getApplicationContext());
			}
		});
	}
}
