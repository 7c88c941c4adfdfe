/*
 * Abstract binding for the runningCostItem layout: it holds the title, value and subtitle
 * TextViews, all marked nullable, and the bindable item whose data fills them. inflate routes
 * through inflateWithComponent with DataBindingUtil's default component, and callers pass data
 * through setItem.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.ItemRunningCostViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RunningCostItemBinding extends ViewDataBinding {

  @Nullable
  public final TextView subtitleText;
  @Nullable
  public final TextView titleText;
  @Nullable
  public final TextView valueText;
  /**
   * Changed through setItem; the subclass reads it on each rebind.
   */
  @Bindable
  protected ItemRunningCostViewData item;

  /**
   * Order is title, value, subtitle; RunningCostItemBindingImpl passes mapped slots 2, 3 and 1.
   */
  protected RunningCostItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = textView;
    this.valueText = textView2;
    this.subtitleText = textView3;
  }

  @Deprecated
  public static RunningCostItemBinding inflateWithComponent(LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast needs the binding created for LayoutIds.runningCostItem to extend this class.
    return (RunningCostItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.runningCostItem, root, attachToRoot, component);
  }

  public static RunningCostItemBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(@Nullable ItemRunningCostViewData itemRunningCostViewData);
}
