/*
 * Gives typed access to the container, heading, pager, pager indicator and action views of a
 * section layout, plus its bindable RallaRelSectionViewModel. The subclass SelvoZoBindingImpl
 * binds that model to the views. Both inflate overloads reach bind, which always builds a
 * SelvoZoBindingImpl with the default binding component. setViewData is abstract, and getViewData
 * returns whatever was last stored.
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
 * Views and variables of the selvo_zo_section layout, which SelvoZoBindingImpl binds.
 */
public abstract class SelvoZoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator selvoZoPagerIndicator;

  @NonNull
  public final android.widget.TextView headingText;

  @NonNull
  public final au.com.sollatra.basemodule.widget.RecyclerViewPager selvoZoPager;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout selvoZoLayout;

  @NonNull
  public final android.widget.TextView actionText;

  /**
   * Written only by subclasses. It is null until setViewData runs, so getViewData returns null on
   * a fresh binding.
   */
  @Bindable
  protected norbelix.RallaRelSectionViewModel mViewData;

  /**
   * The view arguments arrive already resolved by the subclass and are stored as final, so they
   * cannot be swapped after construction. _localFieldCount sizes the base class's tracking of
   * observable fields.
   */
  protected SelvoZoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator selvoZoPagerIndicator, android.widget.TextView headingText, au.com.sollatra.basemodule.widget.RecyclerViewPager selvoZoPager, androidx.constraintlayout.widget.ConstraintLayout selvoZoLayout, android.widget.TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.selvoZoPagerIndicator = selvoZoPagerIndicator;
    this.headingText = headingText;
    this.selvoZoPager = selvoZoPager;
    this.selvoZoLayout = selvoZoLayout;
    this.actionText = actionText;
  }

  public abstract void setViewData(@Nullable norbelix.RallaRelSectionViewModel viewData);

  @Nullable
  public norbelix.RallaRelSectionViewModel getViewData() {
    return mViewData;
  }

  /**
   * Inflates the layout and binds it straight to SelvoZoBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static SelvoZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params without attaching the view. attachToRoot true then adds it
    // explicitly, which requires a non-null root.
    View view = inflater.inflate(LayoutIds.selvoZoSection, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SelvoZoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvoZoBinding bind(@NonNull View view) {
    // Any view passed here goes straight to SelvoZoBindingImpl, with no check of which layout it
    // came from.
    return new SelvoZoBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
