/*
 * Assigns a SavedCarFragment's adapter and view model factory through two static helpers, one
 * field each; injectMembers itself sets nothing. Each helper writes straight into a field of the
 * fragment, so those fields must be visible from this package.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa;

import au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModelFactory;
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class SavedCarFragmentMembersInjector implements MembersInjector<SavedCarFragment> {
    @Override
    public void injectMembers(SavedCarFragment savedCarFragment) {
        // Fields are set through the static injection helpers.
    }

    /**
     * Replaces resultAdapter with the given BuyResultAdapter; a null argument is stored as is.
     */
    public static void injectResultAdapter(SavedCarFragment savedCarFragment, BuyResultAdapter buyResultAdapter) {
        savedCarFragment.resultAdapter = buyResultAdapter;
    }

    /**
     * Stores the MemberCenterViewModelFactory in the field savedRootViewModelFactory, replacing
     * any earlier value.
     */
    public static void injectMemberCenterDependency(SavedCarFragment savedCarFragment, MemberCenterViewModelFactory memberCenterViewModelFactory) {
        savedCarFragment.savedRootViewModelFactory = memberCenterViewModelFactory;
    }
}
