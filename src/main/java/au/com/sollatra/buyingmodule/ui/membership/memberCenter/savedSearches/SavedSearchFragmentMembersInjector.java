/*
 * Holds two static helpers that each assign one SavedSearchFragment field; injectMembers itself
 * sets nothing.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches;

import app.savedsearch.SavedSearchesAdapter;
import app.savedsearch.SaveSearchAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class SavedSearchFragmentMembersInjector implements MembersInjector<SavedSearchFragment> {
    @Override
    public void injectMembers(SavedSearchFragment savedSearchFragment) {
        // Fields are set through the static injection helpers.
    }

    /**
     * Despite its name, this sets savedSearchAdapter to the given SavedSearchesAdapter.
     */
    public static void injectAnalytics(SavedSearchFragment instance, SavedSearchesAdapter savedSearchAdapter) {
        instance.savedSearchAdapter = savedSearchAdapter;
    }

    /**
     * Sets savedSearchMigrationAdapter to the given SaveSearchAdapter.
     */
    public static void injectPreferences(SavedSearchFragment instance, SaveSearchAdapter savedSearchMigrationAdapter) {
        instance.savedSearchMigrationAdapter = savedSearchMigrationAdapter;
    }
}
