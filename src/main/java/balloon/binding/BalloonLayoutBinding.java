/*
 * Binds the balloon body layout to typed view fields. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, then hands the root to bind. bind casts the root
 * to a FrameLayout and looks up five children by id in a fixed order. The first lookup that
 * returns null stops the search and turns that id into a NullPointerException naming the resource,
 * and the binding is built only when all five are found.
 */
package balloon.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.skydoves.balloon.R;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This is the view binding for layout balloon_layout_body. It fails in bind() unless every listed child is
 * present.
 */
@Instrumented
public final class BalloonLayoutBinding implements ViewBinding {
    /**
     * This is the same object as balloonWrapper, because bind passes the cast root for both.
     */
    private final FrameLayout rootView;

    public final FrameLayout balloonWrapper;

    public final AppCompatImageView balloonIcon;

    public final RadiusLayout balloonCard;

    public final FrameLayout balloonContent;

    public final VectorTextView balloonText;

    /**
     * Looked up under rootView by the id balloon_wrapper, unlike balloonWrapper, which is the root
     * itself.
     */
    public final FrameLayout overlayBalloonContainer;

    private BalloonLayoutBinding(
            FrameLayout rootView,
            FrameLayout balloonWrapper,
            AppCompatImageView balloonIcon,
            RadiusLayout balloonCard,
            FrameLayout balloonContent,
            VectorTextView balloonText,
            FrameLayout overlayBalloonContainer) {
        this.rootView = rootView;
        this.balloonWrapper = balloonWrapper;
        this.balloonIcon = balloonIcon;
        this.balloonCard = balloonCard;
        this.balloonContent = balloonContent;
        this.balloonText = balloonText;
        this.overlayBalloonContainer = overlayBalloonContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BalloonLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use the parent to create the
        // root's layout params without adding the root yet.
        View root = inflater.inflate(R.layout.balloon_layout_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BalloonLayoutBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException rather than with the missing-view error.
        FrameLayout balloonWrapper = (FrameLayout) rootView;

        // A missing child view leaves the loop with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.balloon_arrow;
            // The icon field is filled from the view whose id is balloon_arrow.
            AppCompatImageView balloonIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (balloonIcon == null) {
                break missingId;
            }

            id = R.id.balloon_card;
            RadiusLayout balloonCard = (RadiusLayout) ViewBindings.findChildViewById(rootView, id);
            if (balloonCard == null) {
                break missingId;
            }

            id = R.id.balloon_content;
            FrameLayout balloonContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (balloonContent == null) {
                break missingId;
            }

            id = R.id.balloon_text;
            VectorTextView balloonText = (VectorTextView) ViewBindings.findChildViewById(rootView, id);
            if (balloonText == null) {
                break missingId;
            }

            id = R.id.balloon_wrapper;
            FrameLayout overlayBalloonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlayBalloonContainer == null) {
                break missingId;
            }

            return new BalloonLayoutBinding(
                    balloonWrapper,
                    balloonWrapper,
                    balloonIcon,
                    balloonCard,
                    balloonContent,
                    balloonText,
                    overlayBalloonContainer);
        }
        // id still holds the last id tried, so a missing balloon_card, for example, yields a
        // message ending in that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
