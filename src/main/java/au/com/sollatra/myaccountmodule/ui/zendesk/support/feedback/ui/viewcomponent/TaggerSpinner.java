package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui.viewcomponent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A spinner that tells its listener when its list opens and when it closes again.
 */
@Instrumented
public class TaggerSpinner extends AppCompatSpinner {

    public interface SpinnerEventsListener {
        void onSpinnerOpened();

        void onSpinnerClosed();
    }

    private SpinnerEventsListener spinnerEventsListener;
    private boolean opened = false;

    public TaggerSpinner(Context context) {
        super(context);
    }

    public TaggerSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaggerSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpinnerEventsListener(SpinnerEventsListener listener) {
        spinnerEventsListener = listener;
    }

    @Override
    public boolean performClick() {
        // A click opens the list.
        opened = true;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerOpened();
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The open list holds the window focus; getting it back means the list closed.
        if (opened && hasWindowFocus) {
            opened = false;
            if (spinnerEventsListener != null) {
                spinnerEventsListener.onSpinnerClosed();
            }
        }
    }
}
