/*
 * Fills the dialog's sortMethodAdapter field, giving it a freshly constructed ShowGroupAdapter on
 * each injectMembers call.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort;

import app.ui.sortgroups.ShowGroupAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class SavedCarSortDialogMembersInjector implements MembersInjector<SavedCarSortDialog> {
    @Override
    public void injectMembers(SavedCarSortDialog instance) {
        injectPresenter(instance, new ShowGroupAdapter());
    }

    /**
     * Assigns the given adapter straight to the field, so a caller can pass its own instance.
     */
    public static void injectPresenter(SavedCarSortDialog instance, ShowGroupAdapter sortMethodAdapter) {
        instance.sortMethodAdapter = sortMethodAdapter;
    }
}
