/*
 * Plain view binding for the fenno_ren section. bind looks up a header FrameLayout and a grid
 * LinearLayout under the root by id and stores them together with the root. The inflate overloads
 * inflate the layout detached, attach it on request and then call bind. No data variables, dirty
 * flags or rebinds are involved.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

/**
 * Binding of the fenno_ren_section layout: its root and the views callers reach by id.
 */
public final class FennoRenSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final FrameLayout headerContainer;

  @Nullable
  public final LinearLayout gridContainer;

  private FennoRenSectionBinding(@NonNull LinearLayout rootView, @Nullable FrameLayout headerContainer, @Nullable LinearLayout gridContainer) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.gridContainer = gridContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FennoRenSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FennoRenSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.fennoRenSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FennoRenSectionBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no view has the id, which is why both fields are
    // @Nullable and callers must check them.
    FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, ViewResources.headerContainer);
    LinearLayout gridContainer = ViewBindings.findChildViewById(rootView, ViewResources.gridContainer);
    // The root must be a LinearLayout, and any other view makes this cast throw.
    return new FennoRenSectionBinding((LinearLayout) rootView, headerContainer, gridContainer);
  }
}
