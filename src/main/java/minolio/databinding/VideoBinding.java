/*
 * Typed holder for the views of a video layout whose root is a FrameLayout holding a video section
 * component and an image. inflate inflates without attaching, adds the root to the parent only
 * when asked and a parent exists, then passes the root to bind. bind finds both children by id and
 * throws NullPointerException naming the first one missing. Only then does it build the holder
 * through the private constructor.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.globalapp.R;
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * View binding of minolio_video.xml. The single video dialog: the video player and the close image over it.
 */
@Instrumented
public final class VideoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SingleVideoSectionViewComponent videoView;

    @NonNull
    public final ImageView image;

    /**
     * Private, so each instance comes from bind with both children already checked for null.
     */
    private VideoBinding(@NonNull FrameLayout rootView, @NonNull SingleVideoSectionViewComponent videoView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes the root's layout params. Attaching is
        // done by the addView below.
        View root = inflater.inflate(R.layout.minolio_video, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The root is added before bind runs, so a failing bind leaves it in the parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException when the view lacks one of the bound children.
     */
    @NonNull
    public static VideoBinding bind(@NonNull View rootView) {
        // The result is assigned straight to the video component type, so a view with this id of
        // another type fails with ClassCastException.
        SingleVideoSectionViewComponent videoView = rootView.findViewById(R.id.minolio_video_video_view);
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_video_video_view));
        }
        ImageView image = rootView.findViewById(R.id.minolio_video_image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_video_image));
        }
        // Casting to FrameLayout assumes the layout's root type. bind called on any other kind of
        // view throws ClassCastException.
        return new VideoBinding((FrameLayout) rootView, videoView, image);
    }
}
