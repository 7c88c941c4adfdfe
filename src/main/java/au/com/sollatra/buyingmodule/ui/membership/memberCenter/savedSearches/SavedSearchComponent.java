/*
 * Injection entry point for SavedSearchFragment.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedSearchComponent {
    void inject(SavedSearchFragment savedSearchFragment);
}
