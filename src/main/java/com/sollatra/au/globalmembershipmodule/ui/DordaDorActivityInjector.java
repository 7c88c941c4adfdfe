package com.sollatra.au.globalmembershipmodule.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Implemented by the component object; DordaDorHiltActivity casts generatedComponent() to
 * this type.
 */
@Instrumented
public interface DordaDorActivityInjector {
    void inject(DordaDorActivity activity);
}
