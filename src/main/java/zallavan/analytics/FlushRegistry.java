/*
 * Groups session trackers and uploaders so that one flushAll call flushes every tracker first and
 * then every uploader, in list order. Both lists start empty in the private constructor.
 */
package zallavan.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class FlushRegistry {

	private final List<IntervalTracker> sessionTrackers;

	private final List<Uploader> uploaders;

	private FlushRegistry() {
		this.sessionTrackers = new ArrayList<IntervalTracker>();
		this.uploaders = new ArrayList<Uploader>();
	}

	void flushAll() {
		for (IntervalTracker writer : this.sessionTrackers) {
			writer.flush();
		}

		for (Uploader uploader : this.uploaders) {
			uploader.flush();
		}
	}
}
