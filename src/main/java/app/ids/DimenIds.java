package app.ids;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DimenIds {
    /**
     * This is a compile-time constant, so users keep the old value until they are rebuilt.
     */
    public static final int dimenId = 2131112335;
    /** The error view's background colour in the sign-up and security code layouts. */
    public static final int errorViewBackground = R.color.errorViewBackground;
}
