package app.callback;

import android.view.View;

/**
 * A view click listener that hands each click back to its binding with the id of the view it was
 * set on, so one binding method serves every clickable view of a layout.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }

    /** The same listener under the name some bindings implement. */
    public interface Listener extends ClickCallback {
    }
}
