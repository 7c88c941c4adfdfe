/*
 * Lets Hilt_SavedCarFragment inject a SavedCarFragment through the component it casts to this
 * type.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedCarFragmentInjector {
    void injectSavedCarFragment(SavedCarFragment savedCarFragment);
}
