/*
 * Abstract binding for the PridaLix section layout. It holds the page indicator, the pager, the
 * root LinearLayout and the title view, plus one bindable PridaLixSectionViewModel that the
 * implementing class stores in setViewModel. inflate resolves LayoutIds.pridaLixSection through
 * the data binding runtime.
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

import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixSectionViewModel;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;
import app.cache.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PridaLixSectionBinding extends ViewDataBinding {

  public final RecyclerViewPagerIndicator indicator;

  public final RecyclerViewPager pager;

  public final LinearLayout container;

  public final TextView titleView;

  /**
   * Null until setViewModel stores a value; PridaLixSectionBindingImpl reads it at the start of
   * each bind pass.
   */
  @Bindable
  protected PridaLixSectionViewModel viewModel;

  /**
   * View arguments must come in this order; PridaLixSectionBindingImpl supplies them from slots 3,
   * 2, 0 and 1.
   */
  protected PridaLixSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewPagerIndicator indicator, RecyclerViewPager pager, LinearLayout container,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setViewModel(PridaLixSectionViewModel viewModel);

  public static PridaLixSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PridaLixSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PridaLixSectionBinding>inflateInternal(inflater, LayoutIds.pridaLixSection, root, attachToRoot, component);
  }
}
