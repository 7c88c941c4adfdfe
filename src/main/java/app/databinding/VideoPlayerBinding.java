/*
 * Typed holder for a video item layout: a media3 PlayerView, thumbnail, overlay and play-icon
 * images, a progress bar and a controls layout. inflate creates the layout detached and hands its
 * root to bind, which resolves all six children by id and throws on the first one missing. Three
 * getters return some of the same views under other names and add no logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class VideoPlayerBinding implements ViewBinding {

    public final ConstraintLayout controlsLayout;

    public final ImageView overlayImage;

    public final ImageView playIcon;

    public final ProgressBar progressBar;

    public final ImageView thumbnailImage;

    public final PlayerView videoPlayer;

    private VideoPlayerBinding(ConstraintLayout rootView, PlayerView videoPlayer,
            ImageView thumbnailImage, ImageView overlayImage,
            ProgressBar progressBar, ImageView playIcon,
            ConstraintLayout controlsLayout) {
        this.root = rootView;
        this.videoPlayer = videoPlayer;
        this.thumbnailImage = thumbnailImage;
        this.overlayImage = overlayImage;
        this.progressBar = progressBar;
        this.playIcon = playIcon;
        this.controlsLayout = controlsLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    private final ConstraintLayout root;

    /** The views under the names the buying module's media pager reads them by. */
    public PlayerView getItemVideoExoplayer() {
        // Returns the same object as the videoPlayer field; the alias does not look anything up
        // again.
        return videoPlayer;
    }

    public ProgressBar getProgressBarVideo() {
        return progressBar;
    }

    public ImageView getVideoThumbnail() {
        return thumbnailImage;
    }

    /**
     * Resolves the player first and the controls layout last; a null from any lookup breaks to the
     * error path with id naming that view. Example: a layout without the overlay image passes the
     * player and thumbnail, fails on videoOverlayImage, and that name appears in the exception.
     */
    public static VideoPlayerBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.videoPlayerView;
            PlayerView videoPlayer = ViewBindings.<PlayerView>findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = ViewIds.videoThumbnailImage;
            ImageView thumbnailImage = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = ViewIds.videoOverlayImage;
            ImageView overlayImage = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            id = ViewIds.videoProgressBar;
            ProgressBar progressBar = ViewBindings.<ProgressBar>findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.videoPlayIcon;
            ImageView playIcon = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = ViewIds.videoControlsLayout;
            ConstraintLayout controlsLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type fails this cast.
            return new VideoPlayerBinding((ConstraintLayout) rootView, videoPlayer, thumbnailImage,
                    overlayImage, progressBar, playIcon, controlsLayout);
        }
        // Resource name lookup for the message; an id unknown to the resources would throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind sees the video root rather than parent; addView
        // attaches it only when requested.
        View root = inflater.inflate(LargeResourceIds.videoPlayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
