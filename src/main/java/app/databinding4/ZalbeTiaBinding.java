/*
 * Abstract data binding for the zalbe_tia_tab_list layout that exposes its header, list,
 * container, tab strip and divider. inflate creates the view unattached and optionally adds it to
 * root. bind then builds a TabListBindingImpl directly with the default binding component. No
 * mapper lookup happens, so every binding these static methods return is a TabListBindingImpl.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;

/**
 * Views and variables of the zalbe_tia_tab_list layout, which TabListBindingImpl binds.
 */
public abstract class ZalbeTiaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout tabHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;

  @NonNull
  public final android.widget.RelativeLayout container;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.view.View tabDivider;

  protected ZalbeTiaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout tabHeader, androidx.recyclerview.widget.RecyclerView tabRecyclerView, android.widget.RelativeLayout container, com.google.android.material.tabs.TabLayout tabLayout, android.view.View tabDivider) {
    // ViewDataBinding receives the component, the root and the count of observed local fields
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHeader = tabHeader;
    this.tabRecyclerView = tabRecyclerView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.tabDivider = tabDivider;
  }

  /**
   * Inflates the layout and binds it straight to TabListBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static ZalbeTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(LayoutIds.zalbeTiaTabList, root, false);
    // root is nullable for this overload, but a true attachToRoot with a null root throws in
    // addView.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ZalbeTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalbeTiaBinding bind(@NonNull View view) {
    // Each call constructs a fresh TabListBindingImpl, so binding the same view twice yields two
    // separate binding objects.
    return new TabListBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
