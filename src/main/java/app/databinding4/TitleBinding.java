/*
 * Declares a title text view inside a ConstraintLayout, together with a ReportAdNativeViewModel
 * variable. The setter is abstract and left to a subclass, and the inflate overloads create the
 * binding from LayoutIds.title.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

import reportadnative.ReportAdNativeViewModel;

@Instrumented
public abstract class TitleBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView titleView;

  @Bindable
  protected ReportAdNativeViewModel viewModel;

  /**
   * The title view comes before the container, so a subclass must pass them in this order.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
  }

  public abstract void setViewModel(ReportAdNativeViewModel viewModel);

  public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the LayoutIds.title layout and returns its binding typed as this class.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, LayoutIds.title, root, attachToRoot, component);
  }
}
