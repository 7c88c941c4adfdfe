package app.callback;

import android.view.View;

/**
 * A view click listener that hands each click back to its binding with the id of the view it was
 * set on, so one binding method serves every clickable view of a layout.
 */
public final class ClickHandler implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    /** The same listener under the name most bindings implement. */
    public interface ClickListener extends Listener {
    }
}
