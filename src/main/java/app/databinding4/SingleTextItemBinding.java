/*
 * Wraps an inflated layout with a LinearLayout root and an optional title TextView. Both inflate
 * overloads attach to the parent only on request and then call bind. Because the title is
 * optional, bind never fails on a missing view; it only casts the root.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

/**
 * Binding of the single_text_item layout: its root and the views callers reach by id.
 */
public final class SingleTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout variant has no view with the title id. Callers must check it
   * before use.
   */
  @Nullable
  public final TextView titleText;

  private SingleTextItemBinding(@NonNull LinearLayout rootView, @Nullable TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes the parent for layout params only. With attachToParent true the parent must be
    // non-null, since it is added to directly.
    View root = inflater.inflate(LayoutIds.singleTextItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextItemBinding bind(@NonNull View rootView) {
    // findChildViewById returns null instead of throwing when the id is absent, which is why the
    // field is nullable.
    TextView titleText = ViewBindings.findChildViewById(rootView, ViewResources.titleText);
    // Throws ClassCastException if the root is not a LinearLayout.
    return new SingleTextItemBinding((LinearLayout) rootView, titleText);
  }
}
