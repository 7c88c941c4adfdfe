/*
 * Injection entry point that Hilt_GlobalProfileFragment reaches by casting its generated
 * component.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface GlobalProfileFragmentInjector {
    void injectGlobalProfileFragment(GlobalProfileFragment globalProfileFragment);
}
