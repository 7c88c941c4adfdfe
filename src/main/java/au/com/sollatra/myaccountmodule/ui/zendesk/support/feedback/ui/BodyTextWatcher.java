/*
 * Passes every change to the watched body text on to ContactZendeskFragment.onInputChanged,
 * together with the fragment given at construction, so that fragment hears about each edit.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui;

import android.text.Editable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.zendesk.sdk.ui.TextWatcherAdapter;

@Instrumented
class BodyTextWatcher extends TextWatcherAdapter {
    final ContactZendeskFragment fragment;

    BodyTextWatcher(final ContactZendeskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        ContactZendeskFragment.onInputChanged(fragment);
    }
}
