/*
 * Injection entry point for SavedSearchesEntryFragment.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedSearchesEntryComponent {
    void inject(SavedSearchesEntryFragment savedSearchesEntryFragment);
}
