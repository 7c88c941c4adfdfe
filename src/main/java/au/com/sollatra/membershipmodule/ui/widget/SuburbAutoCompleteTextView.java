package au.com.sollatra.membershipmodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Keeps the user's typed text when a suggestion is picked; only replaceText is changed, so the
 * dropdown and filtering work as in the base view.
 */
@Instrumented
public class SuburbAutoCompleteTextView extends AppCompatAutoCompleteTextView {

   public SuburbAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void replaceText(CharSequence text) {
        // Left empty so selecting an item from the dropdown list does not
        // replace the text in the box.
    }
}
