/*
 * View binding for the text_image_item layout: a ConstraintLayout root with four required
 * children, a title, a subtitle, an image and a caption. inflate builds the tree, optionally adds
 * it to parent and hands it to bind. bind resolves each child by id and throws
 * NullPointerException naming the first missing one, so every field of a returned binding is
 * non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

@Instrumented
public final class TextImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView captionView;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private TextImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull ImageView imageView, @NonNull TextView captionView) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Adding the view afterwards means
    // bind always gets the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LargeResourceIds.text_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextImageBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order, and the first one for which ViewBindings.findChildViewById returns null ends the
    // search. id then holds that view's id for the message.
    missingId: {
      id = ViewIds.text_image_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.text_image_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.text_image_image;
      // A view under this id that is not an ImageView throws ClassCastException here rather than
      // producing the missing-id message.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.text_image_caption;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The root cast waits until all lookups pass, so a missing child is reported before a wrong
      // root type.
      return new TextImageBinding((ConstraintLayout) rootView, titleView, subtitleView, imageView,
          captionView);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
