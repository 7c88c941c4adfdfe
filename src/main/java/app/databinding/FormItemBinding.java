/*
 * Binds an already inflated form item row to typed fields by looking up five required children by
 * id under a LinearLayout root. bind is the only way to build an instance. It checks the children
 * one at a time and throws NullPointerException naming the first missing id, so a successful
 * return means every field is non-null. The root view fills two fields, rootLayout and formLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.ViewIds;

@Instrumented
public final class FormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView hintView;

  private FormItemBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout formLayout,
      @NonNull TextView labelView, @NonNull TextView valueView, @NonNull EditText inputField,
      @NonNull ImageView iconView, @NonNull TextView hintView) {
    this.rootLayout = rootLayout;
    this.formLayout = formLayout;
    this.labelView = labelView;
    this.valueView = valueView;
    this.inputField = inputField;
    this.iconView = iconView;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-id message.
      LinearLayout formLayout = (LinearLayout) rootView;
      id = ViewIds.form_item_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.form_item_value;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ViewIds.form_item_input;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // item_icon is also used by ToolbarScreenBinding; findChildViewById searches only beneath
      // rootView, so each binding finds the view inside its own tree.
      id = ViewIds.item_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.form_item_hint;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // formLayout is passed twice because the root view serves both as getRoot() and as the
      // public formLayout field.
      return new FormItemBinding(formLayout, formLayout, labelView, valueView, inputField,
          iconView, hintView);
    }
    // Reached only through a break, with id holding the last id tried. getResourceName turns that
    // id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
