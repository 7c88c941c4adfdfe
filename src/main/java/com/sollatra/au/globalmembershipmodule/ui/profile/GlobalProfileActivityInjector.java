/*
 * Injection entry point that HiltGlobalProfileActivity reaches by casting its generated component.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface GlobalProfileActivityInjector {
    void injectGlobalProfileActivity(GlobalProfileActivity globalProfileActivity);
}
