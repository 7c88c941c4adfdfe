/*
 * View binding for the zalbe_tia_section layout, whose LinearLayout root may or may not contain a
 * TabLayout and a RecyclerView. inflate creates the view unattached, optionally adds it to parent,
 * and calls bind. bind never throws for a missing child: it passes whatever it finds, null
 * included. The root cast is the only check bind makes.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the zalbe_tia_section layout: its root and the views callers reach by id.
 */
public final class ZalbeTiaSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the bound layout has no view with ViewResources.tabLayout.
   */
  @Nullable
  public final TabLayout tabLayout;

  /**
   * Null when no child carries ViewResources.recyclerView.
   */
  @Nullable
  public final RecyclerView recyclerView;

  private ZalbeTiaSectionBinding(@NonNull LinearLayout rootView, @Nullable TabLayout tabLayout,
      @Nullable RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalbeTiaSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalbeTiaSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutIds.zalbeTiaSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalbeTiaSectionBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, a failed lookup is stored as null rather than reported.
    // Callers must check both fields before use.
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, ViewResources.tabLayout);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ViewResources.recyclerView);
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ZalbeTiaSectionBinding((LinearLayout) rootView, tabLayout, recyclerView);
  }
}
