/*
 * View binding for a layout whose root is a FrameLayout with an optional RelativeLayout child.
 * inflate builds the tree and passes it to bind, which looks the child up by id and wraps both
 * views. getRoot returns the FrameLayout.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

/**
 * Binding of the relative_container layout: its root and the views callers reach by id.
 */
public final class RelativeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * This field is null when the layout has no child with that id, because bind does not reject a
   * missing view.
   */
  @Nullable
  public final RelativeLayout rootView;

  private RelativeContainerBinding(@NonNull FrameLayout rootView_, @Nullable RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RelativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.relativeContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeContainerBinding bind(@NonNull View rootView_) {
    RelativeLayout rootView = ViewBindings.findChildViewById(rootView_, ViewResources.rootView);
    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new RelativeContainerBinding((FrameLayout) rootView_, rootView);
  }
}
