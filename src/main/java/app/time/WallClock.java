/*
 * Clock giving milliseconds since the Unix epoch, which shift when the device time is changed.
 */
package app.time;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class WallClock implements Clock {
    @Override public long currentTime() {
        return System.currentTimeMillis();
    }
}
