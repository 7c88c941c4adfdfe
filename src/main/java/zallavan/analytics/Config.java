package zallavan.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Parsed from plist/zallavan-config.plist (or the remote config for the hash). The loader needs a
 * public no-arg constructor to fall back to a default instance.
 */
@Instrumented
public class Config {

	public Config() {
	}
}
