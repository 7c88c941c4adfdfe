/*
 * Holds typed references to the views of the group_item layout, plus two bindable variables: the
 * GroupViewData to show and the ToggleClickListener to call. The views are fixed at construction
 * in final fields, while the variables change only through the abstract setters, whose storing is
 * left to a subclass. inflate(inflater, root, attachToRoot) supplies the default
 * DataBindingComponent and forwards to the four-argument overload. That overload has
 * ViewDataBinding.inflateInternal inflate LargeResourceIds.group_item and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import refinement.ui.RefinementGroupViewHolder.ToggleClickListener;

@Instrumented
public abstract class GroupItemBinding extends ViewDataBinding {

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled through setGroupViewData, which accepts null, so anything reading this field has to
   * allow for there being no data.
   */
  @Bindable
  protected GroupViewData mGroupViewData;

  /**
   * Filled through setListener, which also accepts null.
   */
  @Bindable
  protected ToggleClickListener mListener;

  /**
   * Unlike the error-state binding, the parameter order here matches the field declaration order
   * one for one.
   */
  protected GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, LinearLayout headerLayout,
      LinearLayout footerLayout, View divider, ImageView iconView, ImageView badgeView,
      TextView titleView, LinearLayout contentLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setGroupViewData(@Nullable GroupViewData groupViewData);

  public abstract void setListener(@Nullable ToggleClickListener listener);

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (GroupItemBinding) ViewDataBinding.inflateInternal(inflater,
        LargeResourceIds.group_item, root, attachToRoot, component);
  }
}
