/*
 * Gives typed access to one list row of the content_dialog_item_list_without_radio_button layout,
 * which shows a check image beside a text view. inflate creates the row, attaches it to a parent
 * if asked, and calls bind. bind treats the root as the check container, then requires the image
 * and the text view in that order, throwing on the first one it cannot find.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ContentDialogItemListWithoutRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same RelativeLayout as rootView, not a nested child.
   */
  @NonNull
  public final RelativeLayout containerCheckView;

  /**
   * Required by bind, so any show or hide state for the check mark has to be applied to this view
   * after binding.
   */
  @NonNull
  public final ImageView itemCheckImageView;

  @NonNull
  public final TextView itemListTextView;

  private ContentDialogItemListWithoutRadioButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerCheckView, @NonNull ImageView itemCheckImageView,
      @NonNull TextView itemListTextView) {
    this.rootView = rootView;
    this.containerCheckView = containerCheckView;
    this.itemCheckImageView = itemCheckImageView;
    this.itemListTextView = itemListTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDialogItemListWithoutRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the row's layout params come only from its own XML defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDialogItemListWithoutRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate, optional step below.
    View root = inflater.inflate(ResourceIds.layout.content_dialog_item_list_without_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDialogItemListWithoutRadioButtonBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout containerCheckView = (RelativeLayout) rootView;

      id = ResourceIds.id.itemCheckImageView;
      ImageView itemCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckImageView == null) {
        break missingId;
      }

      // This ID name also appears in the radio-button row, but the search is limited to views
      // under this rootView, so rows of the two layouts never find each other's views.
      id = ResourceIds.id.itemListTextView;
      TextView itemListTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemListTextView == null) {
        break missingId;
      }

      return new ContentDialogItemListWithoutRadioButtonBinding((RelativeLayout) rootView,
          containerCheckView, itemCheckImageView, itemListTextView);
    }
    // An absent image view is reported before the text view is even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
