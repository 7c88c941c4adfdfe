/*
 * Gives typed access to the views of the preview-image layout, whose root is a RelativeLayout. The
 * inflate overloads create the tree and call bind. bind finds six children by id in a fixed order,
 * takes previewImageContainer from the root itself, and fills the final fields through the private
 * constructor. Any absent child aborts binding with a NullPointerException carrying that child's
 * resource name, so callers never receive a partly bound object.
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

import au.com.sollatra.bellobasemodule.widget.error.ErrorView;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBelloInboxPreviewImageBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as previewImageContainer, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarPreviewImage;

  @NonNull
  public final ErrorView errorPreviewImage;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final DotLoadingIndicatorView imageLoader;

  @NonNull
  public final RelativeLayout previewImageContainer;

  @NonNull
  public final ImageView sharePreviewImage;

  @NonNull
  public final Toolbar toolbarPreviewImage;

  private FragmentBelloInboxPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarPreviewImage, @NonNull ErrorView errorPreviewImage,
      @NonNull ImageView imageChat, @NonNull DotLoadingIndicatorView imageLoader,
      @NonNull RelativeLayout previewImageContainer, @NonNull ImageView sharePreviewImage,
      @NonNull Toolbar toolbarPreviewImage) {
    this.rootView = rootView;
    this.appBarPreviewImage = appBarPreviewImage;
    this.errorPreviewImage = errorPreviewImage;
    this.imageChat = imageChat;
    this.imageLoader = imageLoader;
    this.previewImageContainer = previewImageContainer;
    this.sharePreviewImage = sharePreviewImage;
    this.toolbarPreviewImage = toolbarPreviewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloInboxPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloInboxPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets layout params come from it. Attaching
    // happens below only on request and then requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_bello_inbox_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloInboxPreviewImageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The id is updated before each search, so a missing view is reported by the first gap in this
    // order. If the app bar, error view and image are present but the loader is absent, the
    // message names the loader.
    missingId: {
      id = ResourceIds.IdResources.appBarPreviewImage;
      AppBarLayout appBarPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (appBarPreviewImage == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.errorPreviewImage;
      ErrorView errorPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (errorPreviewImage == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.imageChat;
      ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
      if (imageChat == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.imageLoader;
      DotLoadingIndicatorView imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of the wrong type throws ClassCastException
      // before the share and toolbar views are checked, even if one of them is missing.
      RelativeLayout previewImageContainer = (RelativeLayout) rootView;

      id = ResourceIds.IdResources.sharePreviewImage;
      ImageView sharePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (sharePreviewImage == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.toolbarPreviewImage;
      Toolbar toolbarPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPreviewImage == null) {
        break missingId;
      }

      return new FragmentBelloInboxPreviewImageBinding((RelativeLayout) rootView,
          appBarPreviewImage, errorPreviewImage, imageChat, imageLoader, previewImageContainer,
          sharePreviewImage, toolbarPreviewImage);
    }
    // Only breaks reach this point; the numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
