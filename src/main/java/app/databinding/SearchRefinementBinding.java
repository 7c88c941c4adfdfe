/*
 * Abstract data binding for the search refinement layout. It holds the app bar, collapsing
 * toolbar, toolbar, swipe-refresh container, list, and empty, error and loading views as final
 * fields set by the protected constructor. It also declares two bindable variables, a view model
 * and a loading-state value, which the implementation class stores. The `inflate` overloads route
 * through `ViewDataBinding.inflateInternal` with an optional parent and attach flag. Four getters
 * hand back some of the same views under the names calling screens use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters2.LoadingFlags;

import app.resources2.LargeResourceIds;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.SearchViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding for LargeResourceIds.search_refinement.
 */
@Instrumented
public abstract class SearchRefinementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CarsEmptyView emptyView;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final StatefulRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable, so the implementation can set it through `setVariable` under the generated
   * `searchViewModel` ID; null is allowed.
   */
  @Bindable
  protected SearchViewModel searchViewModel;

  /**
   * Set through `setVariable` under the `filterState` ID and stored as given, including null.
   */
  @Bindable
  protected LoadingFlags filterState;

  protected SearchRefinementBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount, @NonNull final AppBarLayout appBar,
      @NonNull final CollapsingToolbarLayout collapsingToolbar,
      @NonNull final CarsEmptyView emptyView, @NonNull final APIErrorViewComponent errorView,
      @NonNull final DotLoadingIndicatorView loadingIndicator,
      @NonNull final StatefulRecyclerView recyclerView,
      @NonNull final SwipeRefreshLayout refreshLayout, @NonNull final Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /** The views under the names the buying module's screens read them by. */
  @NonNull
  public CarsEmptyView getSavedSearchListingEmptyView() {
    // Each of these four getters returns the very instance held in the matching public field:
    // empty, error, loading and swipe-refresh views.
    return emptyView;
  }

  @NonNull
  public APIErrorViewComponent getSavedSearchListingErrorView() {
    return errorView;
  }

  @NonNull
  public DotLoadingIndicatorView getSavedSearchListingProgressBar() {
    return loadingIndicator;
  }

  @NonNull
  public SwipeRefreshLayout getSavedSearchListingSwipeRefreshLayout() {
    return refreshLayout;
  }

  @NonNull
  public static SearchRefinementBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Supplies the default binding component from `DataBindingUtil` and otherwise forwards the
    // parent and attach flag unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRefinementBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object bindingComponent) {
    // The cast relies on `inflateInternal` producing a binding of this type for the
    // `search_refinement` layout; the parent and attach flag are handed through as given.
    return (SearchRefinementBinding) ViewDataBinding.inflateInternal(inflater,
        LargeResourceIds.search_refinement, parent, attachToParent, bindingComponent);
  }
}
