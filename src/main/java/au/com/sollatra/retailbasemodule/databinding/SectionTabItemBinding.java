/*
 * Gives typed access to the seven views of the section_tab_item layout and holds its viewData
 * variable. SectionTabItemBindingImpl supplies the setter and the work of binding. The static
 * inflate and bind methods resolve the layout through DataBindingUtil with the default binding
 * component, so callers never name the layout id.
 */
package au.com.sollatra.retailbasemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.R;
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD;

/**
 * Binding of the section_tab_item layout: one item of a tab list, with its variable viewData.
 */
public abstract class SectionTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabBadgeIcon;

  @NonNull
  public final TextView tabBadgeSubtext;

  @NonNull
  public final TextView tabBadgeText;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabSubtitle;

  @NonNull
  public final TextView tabTitle;

  @Bindable
  protected TabListSectionVD.TabItemViewData mViewData;

  /**
   * The views arrive already found in the inflated layout; the constructor only stores them.
   */
  protected SectionTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabBadgeIcon, TextView tabBadgeSubtext, TextView tabBadgeText,
      LinearLayout tabContainer, ImageView tabIcon, TextView tabSubtitle, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBadgeIcon = tabBadgeIcon;
    this.tabBadgeSubtext = tabBadgeSubtext;
    this.tabBadgeText = tabBadgeText;
    this.tabContainer = tabContainer;
    this.tabIcon = tabIcon;
    this.tabSubtitle = tabSubtitle;
    this.tabTitle = tabTitle;
  }

  public abstract void setViewData(@Nullable TabListSectionVD.TabItemViewData viewData);

  @Nullable
  public TabListSectionVD.TabItemViewData getViewData() {
    return mViewData;
  }

  @NonNull
  public static SectionTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the four-argument form lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates section_tab_item into root, attaching it only when attachToRoot is true, and
    // returns the binding built for that layout.
    return ViewDataBinding.<SectionTabItemBinding>inflateInternal(inflater, R.layout.section_tab_item, root, attachToRoot, component);
  }

  public static SectionTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view in the binding that the data-binding mapper registers for the
    // section_tab_item layout id.
    return (SectionTabItemBinding)bind(component, view, R.layout.section_tab_item);
  }
}
