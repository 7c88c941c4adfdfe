/*
 * Contract for a support screen: menu-item visibility queries, lifecycle hooks (initWithBundle,
 * onLoad, onPause), search submission, listener setup, and error display paired with a
 * RetryAction.
 */
package app.support.zendesk;

import android.os.Bundle;

import au.com.sollatra.myaccountmodule.ui.zendesk.support.SupportMvp;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.zendesk.sdk.network.RetryAction;

@Instrumented
public interface SupportView {
    boolean shouldShowSearchMenuItem();

    boolean shouldShowConversationsMenuItem();

    void setListener(MembershipSessionInfo membershipSessionInfo);

    void onSearchSubmit(String query);

    void onLoad();

    void initWithBundle(Bundle args);

    void onPause();

    void showError(SupportMvp.ErrorType errorType, RetryAction action);
}
