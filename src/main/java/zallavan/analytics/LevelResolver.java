package zallavan.analytics;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Picks the log level of the analytics SDK from the platform's log settings for the "Zallavan" tag.
 */
@Instrumented
final class LevelResolver {

	private static final String TAG = "Zallavan";

	private LevelResolver() {
	}

	static int resolve() {
		for (int level = Log.VERBOSE; level < Log.ASSERT; level++) {
			if (Log.isLoggable(TAG, level)) {
				return level;
			}
		}
		return Log.ASSERT;
	}
}
