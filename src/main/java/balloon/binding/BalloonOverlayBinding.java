/*
 * Binds the overlay layout, whose root view is itself the anchor overlay, so both fields point to
 * the one root object.
 */
package balloon.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;
import com.skydoves.balloon.R;

import androidx.viewbinding.ViewBinding;

@Instrumented
public final class BalloonOverlayBinding implements ViewBinding {
    private final BalloonAnchorOverlayView rootView;

    public final BalloonAnchorOverlayView anchorView;

    private BalloonOverlayBinding(
            BalloonAnchorOverlayView rootView, BalloonAnchorOverlayView anchorView) {
        this.rootView = rootView;
        this.anchorView = anchorView;
    }

    @Override
    public BalloonAnchorOverlayView getRoot() {
        return rootView;
    }

    public static BalloonOverlayBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false uses parent only to supply layout params; the root is
        // added explicitly when attachToParent is true.
        View root = inflater.inflate(R.layout.balloon_layout_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BalloonOverlayBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException, and no child lookup is
        // done.
        BalloonAnchorOverlayView anchorView = (BalloonAnchorOverlayView) rootView;

        return new BalloonOverlayBinding(anchorView, anchorView);
    }
}
