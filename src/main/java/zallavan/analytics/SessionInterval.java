package zallavan.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One foreground stretch of a session, in epoch milliseconds.
 */
@Instrumented
class SessionInterval {

	final long start;

	final long end;

	SessionInterval(long start, long end) {
		this.start = start;
		this.end = end;
	}
}
