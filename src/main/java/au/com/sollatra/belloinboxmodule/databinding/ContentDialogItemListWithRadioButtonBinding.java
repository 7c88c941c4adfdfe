/*
 * Gives typed access to one list row of the content_dialog_item_list_with_radio_button layout: a
 * radio button and a text view inside a RelativeLayout. inflate builds the row, optionally
 * attaches it to a parent, and then passes it to bind. bind looks up both children in a set order
 * and throws on the first one that is missing.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ContentDialogItemListWithRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each bound row has its own RadioButton, so any single-choice behaviour across rows must be
   * enforced by whoever creates the rows.
   */
  @NonNull
  public final RadioButton itemListRadioButton;

  @NonNull
  public final TextView itemListTextView;

  private ContentDialogItemListWithRadioButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton itemListRadioButton, @NonNull TextView itemListTextView) {
    this.rootView = rootView;
    this.itemListRadioButton = itemListRadioButton;
    this.itemListTextView = itemListTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDialogItemListWithRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the row gets default layout params, and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDialogItemListWithRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params suited to that parent without adding
    // it; the add happens next, and only on request.
    View root = inflater.inflate(ResourceIds.layout.content_dialog_item_list_with_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDialogItemListWithRadioButtonBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The radio button is checked before the text view; if both are absent, the message names
      // itemListRadioButton.
      id = ResourceIds.id.itemListRadioButton;
      RadioButton itemListRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemListRadioButton == null) {
        break missingId;
      }

      id = ResourceIds.id.itemListTextView;
      // findChildViewById returns the type of the variable it is assigned to, so a view with this
      // ID but another class throws ClassCastException at this assignment.
      TextView itemListTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemListTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after both children are found.
      return new ContentDialogItemListWithRadioButtonBinding((RelativeLayout) rootView,
          itemListRadioButton, itemListTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
