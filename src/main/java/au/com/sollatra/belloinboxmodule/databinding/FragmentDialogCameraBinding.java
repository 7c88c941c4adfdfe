/*
 * Binds the views of the fragment_dialog_camera layout to typed fields. Both inflate overloads
 * inflate the layout and pass the new root to bind. bind looks up each required child by id, wraps
 * the two included sections in their own bindings and calls the private constructor. If any lookup
 * finds nothing, bind throws a NullPointerException naming that id, so no instance can exist with
 * a missing view.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentDialogCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final LinearLayout containerCamera;

  /**
   * This field holds a nested binding rather than a raw view, so the section's own children are
   * reached through it.
   */
  @NonNull
  public final ContentDialogButtonsBinding contentDialogButtons;

  @NonNull
  public final ContentDialogTitleBinding contentDialogTitle;

  @NonNull
  public final TextView galleryButton;

  private FragmentDialogCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cameraButton, @NonNull LinearLayout containerCamera,
      @NonNull ContentDialogButtonsBinding contentDialogButtons,
      @NonNull ContentDialogTitleBinding contentDialogTitle, @NonNull TextView galleryButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.containerCamera = containerCamera;
    this.contentDialogButtons = contentDialogButtons;
    this.contentDialogTitle = contentDialogTitle;
    this.galleryButton = galleryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching is done
    // separately below. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.fragment_dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCameraBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id holding the id that was
    // not found. findChildViewById searches below rootView and never matches rootView itself.
    missingId: {
      id = ResourceIds.IdResources.cameraButton;
      TextView cameraButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.containerCamera;
      LinearLayout containerCamera = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerCamera == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.contentDialogButtons;
      View contentDialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (contentDialogButtons == null) {
        break missingId;
      }
      ContentDialogButtonsBinding binding_contentDialogButtons = ContentDialogButtonsBinding.bind(contentDialogButtons);

      id = ResourceIds.IdResources.contentDialogTitle;
      View contentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDialogTitle == null) {
        break missingId;
      }
      ContentDialogTitleBinding binding_contentDialogTitle = ContentDialogTitleBinding.bind(contentDialogTitle);

      id = ResourceIds.IdResources.galleryButton;
      TextView galleryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentDialogCameraBinding((RelativeLayout) rootView, cameraButton, containerCamera,
          binding_contentDialogButtons, binding_contentDialogTitle, galleryButton);
    }
    // This line is reached only by a break. For example, if cameraButton is found but
    // containerCamera is not, id still holds the containerCamera id and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
