/*
 * Holds typed references to a list screen's views: a Compose view, an empty-state view, an API
 * error view, a loading indicator, a stateful recycler view and a swipe-refresh layout, all under
 * a CoordinatorLayout root. inflate builds the layout from its resource and hands the root to
 * bind, which looks up each child by id and fails on the first one that is missing. The getter
 * methods return the same fields under other names, so callers can use either.
 */
package app.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ListWithEmptyStateBinding implements ViewBinding {
    public final ComposeView composeView;
    public final CarsEmptyView emptyView;
    public final APIErrorViewComponent errorView;
    public final DotLoadingIndicatorView loadingIndicator;
    public final StatefulRecyclerView recyclerView;
    /**
     * Private and reached through getRoot; it is the view given to bind.
     */
    private final CoordinatorLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Only bind calls this, after every child was found, so no argument is null.
     */
    private ListWithEmptyStateBinding(CoordinatorLayout coordinatorLayout, ComposeView composeView2, CarsEmptyView carsEmptyView, APIErrorViewComponent aPIErrorViewComponent, DotLoadingIndicatorView dotLoadingIndicatorView, StatefulRecyclerView interceptTouchEventRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = coordinatorLayout;
        this.composeView = composeView2;
        this.emptyView = carsEmptyView;
        this.errorView = aPIErrorViewComponent;
        this.loadingIndicator = dotLoadingIndicatorView;
        this.recyclerView = interceptTouchEventRecyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    /** The views under the names the buying module's screens read them by. */
    @NonNull
    public CarsEmptyView getFavoriteCarListingEmptyView() {
      return emptyView;
    }

    @NonNull
    public APIErrorViewComponent getFavoriteCarListingErrorView() {
      return errorView;
    }

    @NonNull
    public DotLoadingIndicatorView getFavoriteCarListingProgressBar() {
      return loadingIndicator;
    }

    @NonNull
    public SwipeRefreshLayout getFavoriteCarListingSwipeRefreshLayout() {
      return swipeRefresh;
    }

    /**
     * Every child is required; the nested checks keep the views found so far in scope for the
     * constructor call.
     */
    public static ListWithEmptyStateBinding bind(View view) {
        // id holds the view id currently being looked up. The first missing view in this fixed order is
        // the one named in the exception.
        int id = ViewIds.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = ViewIds.listEmptyView;
            CarsEmptyView carsEmptyView = (CarsEmptyView) ViewBindings.findChildViewById(view, id);
            if (carsEmptyView != null) {
                id = ViewIds.listErrorView;
                APIErrorViewComponent aPIErrorViewComponent = (APIErrorViewComponent) ViewBindings.findChildViewById(view, id);
                if (aPIErrorViewComponent != null) {
                    id = ViewIds.listLoadingIndicator;
                    DotLoadingIndicatorView dotLoadingIndicatorView = (DotLoadingIndicatorView) ViewBindings.findChildViewById(view, id);
                    if (dotLoadingIndicatorView != null) {
                        id = ViewIds.listRecyclerView;
                        StatefulRecyclerView interceptTouchEventRecyclerView = (StatefulRecyclerView) ViewBindings.findChildViewById(view, id);
                        if (interceptTouchEventRecyclerView != null) {
                            id = ViewIds.listSwipeRefresh;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                            if (swipeRefreshLayout != null) {
                                // The root itself is cast to CoordinatorLayout, so a layout with
                                // another root type throws ClassCastException here rather than the
                                // NullPointerException below.
                                return new ListWithEmptyStateBinding((CoordinatorLayout) view, composeView, carsEmptyView, aPIErrorViewComponent, dotLoadingIndicatorView, interceptTouchEventRecyclerView, swipeRefreshLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: with the Compose view and empty
        // view present but the error view missing, id is listErrorView and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * attachToParent only decides whether the root is added to parent after inflation; the
     * returned binding is the same either way.
     */
    public static ListWithEmptyStateBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, so
        // bind receives it. parent still supplies layout params.
        View root = layoutInflater.inflate(LargeResourceIds.listWithEmptyStateLayout, parent, false);
        // With attachToParent true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout resource lacking any required child makes inflate throw from here.
        return bind(root);
    }

    /**
     * Returns the root given to bind, typed as CoordinatorLayout rather than View.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
