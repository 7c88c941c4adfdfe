package zallavan.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The analytics SDK's own preferences file.
 */
@Instrumented
final class PreferenceStore {

	private static final String PREFS_NAME = "zallavan_analytics";

	private PreferenceStore() {
	}

	private static SharedPreferences get(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	static void putBoolean(Context context, String key, boolean value) {
		get(context).edit().putBoolean(key, value).apply();
	}
}
