/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its optional divider view.
 * Both inflate overloads inflate the layout, attach it to the parent only when asked, and pass the
 * root to bind.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

/**
 * Binding of the selvi_rel layout: its root and the views callers reach by id.
 */
public final class SelviRelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final View divider;

  private SelviRelBinding(@NonNull RelativeLayout rootView, @Nullable View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelviRelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelviRelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses the parent only for layout params. With attachToParent true the parent must
    // be non-null, because the view is added to it right after.
    View root = inflater.inflate(LayoutIds.selviRel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelviRelBinding bind(@NonNull View rootView) {
    // The divider is not required. When the inflated variant has no such child, findChildViewById
    // yields null and the field stays null instead of bind failing.
    View divider = ViewBindings.findChildViewById(rootView, ViewResources.divider);
    // The cast throws ClassCastException if rootView is not a RelativeLayout.
    return new SelviRelBinding((RelativeLayout) rootView, divider);
  }
}
