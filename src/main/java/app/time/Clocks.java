/*
 * Hands out a fresh WallClock or ElapsedRealtimeClock on every call; both methods are
 * package-private.
 */
package app.time;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class Clocks {

    static Clock wallClock() {
        return new WallClock();
    }

    static Clock elapsedClock() {
        return new ElapsedRealtimeClock();
    }

}
