package zallavan.analytics;

import android.app.Application;
import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One analytics session: started when the app comes to the foreground, flushed and moved to the
 * background when it leaves, ended when the config changes. Nothing is sent from here; pending data
 * leaves through the registered flush listeners.
 */
@Instrumented
class ZallavanSession {

	private final Context context;

	private Config config;

	private long startedAt;

	private long lastDuration;

	private boolean active;

	private boolean inBackground;

	ZallavanSession(Context context) {
		this.context = context.getApplicationContext();
		this.config = ConfigHolder.getConfig();
	}

	/**
	 * Points the config loader at the given hash (null for the bundled config) with the app's context.
	 */
	static void configure(Application application, String hash) {
		ConfigHolder.loadConfig(application.getApplicationContext(), hash);
	}

	synchronized void start() {
		if (!active) {
			active = true;
			startedAt = System.currentTimeMillis();
		}
		inBackground = false;
	}

	synchronized void reload() {
		config = ConfigHolder.getConfig();
	}

	void flush() {
		for (FlushRegistry registry : ZallavanAnalytics.listeners) {
			registry.flushAll();
		}
	}

	synchronized void setLastDuration(long lastDuration) {
		this.lastDuration = lastDuration;
	}

	synchronized void moveToBackground() {
		inBackground = true;
	}

	synchronized void end() {
		active = false;
		startedAt = 0l;
		inBackground = false;
	}
}
