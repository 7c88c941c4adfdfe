/*
 * Declares the valuation screen's views and its bindable TradeInValuationViewModel variable as an
 * abstract data-binding class. inflate builds the layout LargeResourceIds.tradeInValuation through
 * the data binding library, which returns the concrete binding. Callers then supply the view model
 * with setViewModel, and the subclass turns its observable state into view changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LargeResourceIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.tradein.viewmodel.TradeInValuationViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TradeInValuationBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;


  @Bindable
  protected TradeInValuationViewModel mViewModel;


  @NonNull
  public final View divider;



  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final APIErrorViewComponent errorView;


  @NonNull
  public final Toolbar toolbar;


  /**
   * The subclass supplies the views from its mapped array, along with the number of observable
   * slots it tracks.
   */
  protected TradeInValuationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, View divider,
      DotLoadingIndicatorView loadingIndicator, RecyclerView recyclerView, EmptyView emptyView,
      APIErrorViewComponent errorView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TradeInValuationViewModel viewModel);


  @NonNull
  public static TradeInValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeInValuationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it as this type.
    return ViewDataBinding
        .inflateInternal(inflater, LargeResourceIds.tradeInValuation, root, attachToRoot, component);
  }
}
