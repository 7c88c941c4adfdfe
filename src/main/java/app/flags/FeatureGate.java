package app.flags;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Feature flag entry point; always reports the feature as enabled.
 */
@Instrumented
public final class FeatureGate {
    /**
     * Returns a constant, so every caller always takes its enabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
