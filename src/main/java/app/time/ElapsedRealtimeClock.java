/*
 * Clock reading milliseconds since boot, including sleep, so changes to the device time do not
 * affect it.
 */
package app.time;

import android.os.SystemClock;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ElapsedRealtimeClock implements Clock {
    @Override public long currentTime() {
        return SystemClock.elapsedRealtime();
    }
}
