/*
 * Lets Hilt_SignInEmailFragment inject a SignInEmailFragment through its cast component.
 */
package com.sollatra.au.globalmembershipmodule.ui.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SignInEmailFragmentInjector {
    void inject(SignInEmailFragment activity);
}
