package app.ids;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Colour resources of the membership (sign-in and profile) layouts.
 */
@Instrumented
public final class ColorIds {
    public static final int errorViewBackground = R.color.membership_error_view_background;

    private ColorIds() {
    }
}
