package app.ids;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DimenIds {
    /**
     * This is a compile-time constant, so users keep the old value until they are rebuilt.
     */
    public static final int dimenId = 2131112335;
}
