/*
 * Gives typed access to the views of the video preview layout, whose root is a RelativeLayout.
 * Inflating builds the tree and calls bind. bind looks up six children by id, including the media3
 * PlayerView, and passes them with the root to the private constructor. The root has no public
 * field of its own and is reached only through getRoot. A missing child stops binding with a
 * NullPointerException naming that view.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;

import au.com.sollatra.bellobasemodule.widget.error.ErrorView;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBelloInboxPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarPreviewVideo;

  @NonNull
  public final ErrorView errorPreviewVideo;

  @NonNull
  public final ImageView sharePreviewVideo;

  @NonNull
  public final Toolbar toolbarPreviewVideo;

  /**
   * A media3 PlayerView; this binding only holds the reference and sets no player on it.
   */
  @NonNull
  public final PlayerView videoChat;

  @NonNull
  public final DotLoadingIndicatorView videoLoader;

  private FragmentBelloInboxPreviewVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarPreviewVideo, @NonNull ErrorView errorPreviewVideo,
      @NonNull ImageView sharePreviewVideo, @NonNull Toolbar toolbarPreviewVideo,
      @NonNull PlayerView videoChat, @NonNull DotLoadingIndicatorView videoLoader) {
    this.rootView = rootView;
    this.appBarPreviewVideo = appBarPreviewVideo;
    this.errorPreviewVideo = errorPreviewVideo;
    this.sharePreviewVideo = sharePreviewVideo;
    this.toolbarPreviewVideo = toolbarPreviewVideo;
    this.videoChat = videoChat;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloInboxPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloInboxPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_bello_inbox_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloInboxPreviewVideoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Searches run in a fixed order with id set before each, so the first gap wins. If the share
    // icon and the player are both absent, only the share icon's id is reported.
    missingId: {
      id = ResourceIds.IdResources.appBarPreviewVideo;
      AppBarLayout appBarPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (appBarPreviewVideo == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.errorPreviewVideo;
      ErrorView errorPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (errorPreviewVideo == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.sharePreviewVideo;
      ImageView sharePreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (sharePreviewVideo == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.toolbarPreviewVideo;
      Toolbar toolbarPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPreviewVideo == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.videoChat;
      PlayerView videoChat = ViewBindings.findChildViewById(rootView, id);
      if (videoChat == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.videoLoader;
      DotLoadingIndicatorView videoLoader = ViewBindings.findChildViewById(rootView, id);
      if (videoLoader == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a wrong root type surfaces as
      // ClassCastException here, never before a missing child is reported.
      return new FragmentBelloInboxPreviewVideoBinding((RelativeLayout) rootView,
          appBarPreviewVideo, errorPreviewVideo, sharePreviewVideo, toolbarPreviewVideo, videoChat,
          videoLoader);
    }
    // Only reached by a break; the id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
