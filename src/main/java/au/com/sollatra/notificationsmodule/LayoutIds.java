/*
 * Holds two layout int constants; DataBinderMapperImpl maps layoutFragmentComposeNotificationList
 * to its binding.
 */
package au.com.sollatra.notificationsmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LayoutIds {
    public static final int layoutOne = 2131558451;

    public static final int layoutFragmentComposeNotificationList = 2131558597;
}
