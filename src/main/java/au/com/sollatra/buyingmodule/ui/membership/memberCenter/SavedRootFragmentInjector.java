/*
 * Lets Hilt_SavedRootFragment inject a SavedRootFragment through the component it casts to this
 * type.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedRootFragmentInjector {
    void injectSavedRootFragment(SavedRootFragment savedRootFragment);
}
