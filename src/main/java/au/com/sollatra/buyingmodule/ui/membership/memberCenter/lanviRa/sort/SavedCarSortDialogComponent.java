/*
 * Declares the single injection entry point used for SavedCarSortDialog.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedCarSortDialogComponent {
    void inject(SavedCarSortDialog savedCarSortDialog);
}
