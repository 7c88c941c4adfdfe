package app.events2;

import au.com.sollatra.globalapp.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * String resources that describe the chevron of a collapsible section.
 */
@Instrumented
public final class AuthStateManager {
    public static final int chevronDownDescription = R.string.app_chevron_down_description;
    public static final int chevronUpDescription = R.string.app_chevron_up_description;

    private AuthStateManager() {
    }
}
