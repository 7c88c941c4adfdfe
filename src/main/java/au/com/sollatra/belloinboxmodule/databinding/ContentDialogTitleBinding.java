/*
 * Gives typed access to the title area of the content_dialog_title layout: a LinearLayout root
 * holding a title and a subtitle. inflate produces the root, optionally adds it to a parent, and
 * hands it to bind. bind checks the two text views in a fixed order and throws a
 * NullPointerException naming the first one that is missing.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ContentDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field is the LinearLayout root itself, the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView subTitleDialog;

  @NonNull
  public final TextView titleDialog;

  private ContentDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull TextView subTitleDialog,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.subTitleDialog = subTitleDialog;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields fitting layout params without attaching; the
    // optional attach follows.
    View root = inflater.inflate(ResourceIds.layout.content_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDialogTitleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      LinearLayout constraintLayout = (LinearLayout) rootView;

      // The subtitle is looked up before the title, so if both are missing the error names
      // subTitleDialog.
      id = ResourceIds.id.subTitleDialog;
      TextView subTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (subTitleDialog == null) {
        break missingId;
      }

      id = ResourceIds.id.titleDialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // constraintLayout and rootView are passed the same object, which the earlier cast has
      // already shown to be a LinearLayout.
      return new ContentDialogTitleBinding((LinearLayout) rootView, constraintLayout, subTitleDialog,
          titleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
