package app.databinding3.callback;

import android.view.View;

/**
 * A view click listener that hands each click back to its binding with the id of the view it was
 * set on, so one binding method serves every clickable view of a layout.
 */
public final class ClickCallbacks implements View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public ClickCallbacks(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onCallbackClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void onCallbackClick(int sourceId, View callbackArg_0);
    }
}
