/*
 * Lets Hilt_SelectMethodFragment inject a SelectMethodFragment through its cast component object.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SelectMethodFragmentInjector {

    void inject(SelectMethodFragment activity);
}
