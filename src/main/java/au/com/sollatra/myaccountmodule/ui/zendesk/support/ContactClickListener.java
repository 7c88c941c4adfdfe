/*
 * Click handler that ignores the clicked view and calls showContactZendesk on the SupportActivity
 * it was built with.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support;

import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
class ContactClickListener implements View.OnClickListener {
    final SupportActivity activity;

    ContactClickListener(SupportActivity supportActivity) {
        activity = supportActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showContactZendesk();
    }
}
