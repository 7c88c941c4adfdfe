/*
 * Declares the view fields and bindable variables of the group item layout, and leaves both
 * variable setters abstract for the concrete subclass. The static factories always produce a
 * GroupItemBindingImpl. inflate builds the view from LayoutIds.groupItemBase without attaching it,
 * adds it to root only when asked, and then passes it to bind. bind wraps the view with the
 * default binding component. The getters return the protected groupListener and groupViewData
 * fields, and this class never writes either one itself.
 */
package app.databinding;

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
 * Views and variables of the group_item_base layout, which GroupItemBindingImpl binds.
 */
public abstract class ItemBindingBase2 extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonSale;

  @NonNull
  public final android.widget.Button buttonReview;

  @NonNull
  public final android.widget.LinearLayout linearSwitchRefinement;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final android.widget.ImageView itemArrow;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.LinearLayout childContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  @Bindable
  protected refinement.ui.RefinementGroupViewHolder.ToggleClickListener groupListener;

  @Bindable
  protected au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData groupViewData;

  /**
   * Parameters are stored under different field names: groupItemPrimaryButton becomes buttonSale,
   * groupItemSecondaryButton buttonReview, groupItemButtonsLayout linearSwitchRefinement,
   * groupItemDivider divider, groupItemSecondaryImage itemArrow and groupItemContentLayout
   * childContainer.
   */
  protected ItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button groupItemPrimaryButton, android.widget.Button groupItemSecondaryButton, android.widget.LinearLayout groupItemButtonsLayout, android.widget.LinearLayout rootLayout, android.view.View groupItemDivider, android.widget.ImageView iconView, android.widget.ImageView groupItemSecondaryImage, android.widget.TextView titleView, android.widget.LinearLayout groupItemContentLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSale = groupItemPrimaryButton;
    this.buttonReview = groupItemSecondaryButton;
    this.linearSwitchRefinement = groupItemButtonsLayout;
    this.rootLayout = rootLayout;
    this.divider = groupItemDivider;
    this.iconView = iconView;
    this.itemArrow = groupItemSecondaryImage;
    this.titleView = titleView;
    this.childContainer = groupItemContentLayout;
    this.footerLayout = footerLayout;
  }

  public abstract void setListener(@Nullable refinement.ui.RefinementGroupViewHolder.ToggleClickListener listener);

  @Nullable
  public refinement.ui.RefinementGroupViewHolder.ToggleClickListener getListener() {
    return groupListener;
  }

  public abstract void setGroupViewData(@Nullable au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData groupViewData);

  @Nullable
  public au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData getGroupViewData() {
    return groupViewData;
  }

  /**
   * Inflates the layout and binds it straight to GroupItemBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static ItemBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with false lets root, when not null, generate the view's layout params without
    // adding the view yet.
    View view = inflater.inflate(LayoutIds.groupItemBase, root, false);
    if (attachToRoot) {
      // Reached only when attachToRoot is true; a null root then throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemBindingBase2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindingBase2 bind(@NonNull View view) {
    // Constructs a GroupItemBindingImpl on every call, whatever view is passed;
    // DataBindingUtil.getDefaultComponent returns the app-wide default component, which may be
    // null.
    return new GroupItemBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
