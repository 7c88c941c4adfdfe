/*
 * Collects session intervals and, on each flush, serializes them into a JSON array of start/end
 * objects while summing their durations. The list is emptied afterwards, whatever happens during
 * that step.
 */
package zallavan.analytics;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Instrumented
public class IntervalTracker {

	private final List<SessionInterval> intervals;
	private long pendingStart;

	private long pendingEnd;

	private long totalDuration;

	private boolean enabled;

	private boolean sending;

	private IntervalTracker() {
		this.intervals = new ArrayList<SessionInterval>();
		this.pendingStart = 0l;
		this.pendingEnd = 0l;
		this.totalDuration = 0l;
		this.enabled = true;
		this.sending = false;
	}

	private synchronized void writeIntervals(boolean reset) {
		try {
			JSONArray intervalsJson = new JSONArray();

			long totalDuration = 0l;
			for (SessionInterval interval : this.intervals) {
				// Each interval adds end - start; for example, [1000, 1500] and [2000, 2600] sum
				// to 1100.
				totalDuration += interval.end - interval.start;

				JSONObject intervalJson = new JSONObject();
				intervalJson.put("start", interval.start);
				intervalJson.put("end", interval.end);
				intervalsJson.put(intervalJson);
			}

			if (totalDuration > 0) {
				new HashMap<String, Object>();
				// No sender is available; the exception is swallowed and the intervals are dropped below
				throw null;
			}
		} catch (Exception e) {
		} finally {
			// Runs both on success and after any exception, so the next flush does not write the
			// same intervals again and pendingEnd starts from zero.
			this.pendingEnd = 0l;
			this.intervals.clear();
		}
	}

	public void flush() {
		writeIntervals(false);
	}
}
