/*
 * Sets SortEditorialFragment's adapter field through a static helper; injectMembers itself sets
 * nothing.
 */
package au.com.sollatra.buyingmodule.ui.editorial.sortmethod;

import app.ui.sortgroups.ShowGroupAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class SortEditorialFragmentMembersInjector implements MembersInjector<SortEditorialFragment> {
    @Override
    public void injectMembers(SortEditorialFragment sortEditorialFragment) {
        // Fields are set through the static injection helper.
    }

    /**
     * Writes showGroupAdapter straight into sortMethodAdapter, replacing any earlier value; a null
     * argument is stored as is.
     */
    public static void injectSortDependency(SortEditorialFragment sortEditorialFragment, ShowGroupAdapter showGroupAdapter) {
        sortEditorialFragment.sortMethodAdapter = showGroupAdapter;
    }
}
