/*
 * Lets Hilt_EnterFragment inject an EnterFragment through its cast component.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EnterFragmentInjector {
    void inject(EnterFragment activity);
}
