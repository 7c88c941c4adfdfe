/*
 * Abstract data-binding class for the home screen layout, holding eleven named views and two
 * bindable variables: a page index held in an ObservableInt and a HomeViewModel. Subclasses
 * implement the two setters, which carry the binding logic. The static bind methods wrap an
 * already inflated view by resolving the binding class registered for the home layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel;
import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.unmissable.UnmissableAdsViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final au.com.sollatra.basemodule.util.StatefulRecyclerView recyclerView;

  @NonNull
  public final UnmissableAdsViewComponent unmissableAds;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final LinearLayout container;

  /**
   * Held as an ObservableInt so a subclass can react to changes of the held value, not only to
   * replacement through setPageIndex.
   */
  @Bindable
  protected ObservableInt mPageIndex;

  /**
   * Written only through setHomeViewModel in subclasses; nothing in this abstract class reads it.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Parameter order differs from field order: recyclerView is declared first but passed last, so a
   * subclass must supply views in this constructor's order.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnmissableAdsViewComponent unmissableAds, com.google.android.material.appbar.AppBarLayout appBar,
      EmptyView emptyView, APIErrorViewComponent errorView, ImageView image,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
      DotLoadingIndicatorView loadingIndicator, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      androidx.appcompat.widget.Toolbar toolbar, LinearLayout container,
      au.com.sollatra.basemodule.util.StatefulRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.unmissableAds = unmissableAds;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.image = image;
    this.coordinator = coordinator;
    this.loadingIndicator = loadingIndicator;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.container = container;
  }

  /**
   * Nullable, so an implementation has to cope with a missing page index.
   */
  public abstract void setPageIndex(@Nullable ObservableInt pageIndex);

  /**
   * Also nullable; the implementation decides whether a null view model affects any view.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created. The cast assumes the home layout that
    // HomeFragment inflates maps to a HomeFragmentBinding.
    return (HomeFragmentBinding)bind(component, view, LargeResourceIds.homeFragmentLayout);
  }
}
