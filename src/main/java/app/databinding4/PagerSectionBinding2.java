/*
 * Base type for the data-binding form of the pager section layout. It keeps the ConstraintLayout
 * root, a RecyclerViewPager with its page indicator, title and subtitle views, and a
 * SelvoZoViewModel variable. A concrete subclass applies the model through setViewData. Both
 * inflate overloads reach ViewDataBinding.inflateInternal with the pagerSection layout; the
 * shorter one uses DataBindingUtil's default component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;
import app.garvavik.SelvoZoViewModel;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PagerSectionBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerViewPagerIndicator indicator;

  @NonNull
  public final RecyclerViewPager pager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected SelvoZoViewModel mViewData;

  /**
   * The super constructor runs first and registers the root and local field count; the views are
   * then kept exactly as the subclass passes them.
   */
  protected PagerSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerViewPagerIndicator indicator, RecyclerViewPager pager,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.pager = pager;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewData(@Nullable SelvoZoViewModel viewData);

  @NonNull
  public static PagerSectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerSectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the pagerSection layout and returns its binding; attachToRoot true
    // also adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pagerSection, root, attachToRoot, component);
  }
}
