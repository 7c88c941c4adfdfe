/*
 * Abstract binding for the garage listing screen. It exposes the title, app bar, toolbar,
 * swipe-to-refresh container, scroll view, list, empty-state view, error view and loading
 * indicator as public fields, and declares two bindable ObservableBoolean values, loading and
 * refreshing. inflate turns the layout resource into the runtime's binding for it, cast to this
 * type. The concrete subclass passes the views to the constructor and implements the two setters,
 * which decide how the loading value drives view visibility.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GarageListingBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView titleText;
    public final APIErrorViewComponent errorView;
    public final GarageEmptyViewComponent emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    /**
     * Wrapped in an ObservableBoolean so the subclass can react to changes of the value itself,
     * not only to replacement of the wrapper.
     */
    @Bindable
    protected ObservableBoolean loading;
    /**
     * Declared bindable like loading; the subclass setter stores it.
     */
    @Bindable
    protected ObservableBoolean refreshing;
    /**
     * Declared after the bindable fields but assigned in the constructor together with the other
     * views.
     */
    public final DotLoadingIndicatorView loadingIndicator;

    /**
     * Parameter order differs from field declaration order, and subclasses match it positionally
     * with casts from the bindings array, so reordering either side means updating both.
     */
    protected GarageListingBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   TextView titleText,
                                   AppBarLayout appBar,
                                   APIErrorViewComponent errorView,
                                   NestedScrollView scrollView,
                                   SwipeRefreshLayout swipeRefresh,
                                   Toolbar toolbar,
                                   GarageEmptyViewComponent emptyView,
                                   DotLoadingIndicatorView loadingIndicator,
                                   RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.appBar = appBar;
        this.errorView = errorView;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static GarageListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static GarageListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the runtime maps the garage listing layout to a subclass of
        // this type; root and attachToRoot follow LayoutInflater.inflate rules.
        return (GarageListingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.garageListing, root, attachToRoot, component);
    }

    /**
     * Implementations decide whether changes to the value inside the ObservableBoolean trigger a
     * rebind.
     */
    public abstract void setLoading(@Nullable ObservableBoolean loading);
    public abstract void setRefreshing(@Nullable ObservableBoolean refreshing);

}
