/*
 * Gives typed access to the attachment bottom sheet layout, rooted in a ConstraintLayout, which
 * holds three icon and label pairs named for camera, document and gallery. Inflating builds the
 * tree and calls bind. bind finds all six children by id, icons first and labels after, then casts
 * the root and calls the private constructor. The first absent child ends binding with a
 * NullPointerException naming its resource, so no returned binding lacks a view.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBottomSheetAttachmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children, it is not found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final ImageView imageViewDocument;

  @NonNull
  public final ImageView imageViewGallery;

  @NonNull
  public final TextView textViewCamera;

  @NonNull
  public final TextView textViewDocument;

  @NonNull
  public final TextView textViewGallery;

  private FragmentBottomSheetAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCamera, @NonNull ImageView imageViewDocument,
      @NonNull ImageView imageViewGallery, @NonNull TextView textViewCamera,
      @NonNull TextView textViewDocument, @NonNull TextView textViewGallery) {
    this.rootView = rootView;
    this.imageViewCamera = imageViewCamera;
    this.imageViewDocument = imageViewDocument;
    this.imageViewGallery = imageViewGallery;
    this.textViewCamera = textViewCamera;
    this.textViewDocument = textViewDocument;
    this.textViewGallery = textViewGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches on request and then
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_bottom_sheet_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetAttachmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each search sets id first, so the report names the first gap in this order. With all three
    // icons present but the camera label missing, the message names the camera label's id even if
    // the other labels are also absent.
    missingId: {
      id = ResourceIds.IdResources.imageViewCamera;
      ImageView imageViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCamera == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.imageViewDocument;
      ImageView imageViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDocument == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.imageViewGallery;
      ImageView imageViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGallery == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.textViewCamera;
      TextView textViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (textViewCamera == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.textViewDocument;
      TextView textViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocument == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.textViewGallery;
      TextView textViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (textViewGallery == null) {
        break missingId;
      }

      // The root is cast only once all six lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentBottomSheetAttachmentBinding((ConstraintLayout) rootView, imageViewCamera,
          imageViewDocument, imageViewGallery, textViewCamera, textViewDocument, textViewGallery);
    }
    // Only breaks reach here; getResourceName turns the id into the readable name appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
