/*
 * Wraps an inflated form field layout with a LinearLayout root, a required TextInputLayout and a
 * required TextInputEditText. Both inflate overloads end in bind. bind looks up the two views in a
 * fixed order and throws as soon as one is absent, so a returned binding always holds both.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the text_field layout: its root and the views callers reach by id.
 */
public final class TextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every returned binding, because bind throws before constructing one without it.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText editText;

  private TextFieldBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText editText) {
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params only. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.textField, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the failure path reports the view that stopped the
    // lookup.
    int id;
    missingId: {
      id = ViewResources.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      // Leaves the block before the edit text is even looked up, so only the first missing view is
      // reported.
      if (textInputLayout == null) {
        break missingId;
      }
      // For example, if the input layout is found but the edit text is not, id now holds the edit
      // text's id and the message names it.
      id = ViewResources.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      return new TextFieldBinding((LinearLayout) rootView, textInputLayout, editText);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
