/*
 * Lets Hilt_SavedCarEntryFragment inject a SavedCarEntryFragment through the component it casts to
 * this type.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedCarEntryFragmentInjector {
    void injectSavedCarEntryFragment(SavedCarEntryFragment savedCarEntryFragment);
}
