/*
 * Declares the views and the variable of a pricing row layout: a container and two text views
 * bound to an ItemsPricingViewData. A subclass such as DraviBexBindingImpl implements
 * setPricingData and the binding logic.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.ItemsPricingViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class DraviBexBinding2 extends ViewDataBinding {
  public final LinearLayout pricingContainer;

  public final TextView labelView;

  public final TextView valueView;

  /**
   * Set through setPricingData; the subclass's executeBindings reads the label and value from it.
   */
  @Bindable
  protected ItemsPricingViewData pricingData;

  protected DraviBexBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pricingContainer, TextView labelView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricingContainer = pricingContainer;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public abstract void setPricingData(ItemsPricingViewData pricingData);

  public static DraviBexBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraviBexBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the LayoutIds.draviBex2 layout and returns its binding typed as this class.
    return ViewDataBinding.<DraviBexBinding2>inflateInternal(inflater, LayoutIds.draviBex2, root, attachToRoot, component);
  }
}
