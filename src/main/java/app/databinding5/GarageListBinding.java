/*
 * Abstract data binding for garage_list that exposes eleven views: app bar, toolbar, subtitle,
 * swipe-refresh container, car list, empty, loading and error components, add-car button, message
 * container and icon. It declares no bindable variables, so callers drive these views directly.
 * The static methods pass R.layout.garage_list and a component to ViewDataBinding, which asks the
 * registered mappers for the concrete type. AccountBindingsMapper answers with
 * GarageListBindingImpl.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.globalapp.R;
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The garage screen: a refreshable list of the member's cars under a toolbar, with its loading,
 * empty and error states and a disclaimer subtitle.
 */
@Instrumented
public abstract class GarageListBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor from the views the subclass mapped
     * from the layout.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitle;

    /**
     * The list's pull-to-refresh container. The list itself is the field below.
     */
    @NonNull
    public final SwipeRefreshLayout manageGarageSwipe;

    @NonNull
    public final RecyclerView manageGarageRecyclerView;

    /**
     * Custom view classes like this one must match the view types in the layout, or the subclass's
     * casts fail at construction.
     */
    @NonNull
    public final GarageEmptyViewComponent vehiclesEmpty;

    @NonNull
    public final DotLoadingIndicatorView vehiclesProgress;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final android.widget.Button addCarButton;

    /**
     * Declared as a plain View, so callers get only View methods without casting.
     */
    @NonNull
    public final View messageContainer;

    @NonNull
    public final android.widget.ImageView icon;

    /**
     * The parameter order must match the order in which GarageListBindingImpl passes bindings[1]
     * to bindings[11]. Reordering one without the other assigns views to the wrong fields or fails
     * a cast.
     */
    protected GarageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar,
            Toolbar toolbar,
            TextView subtitle,
            SwipeRefreshLayout manageGarageSwipe,
            RecyclerView manageGarageRecyclerView,
            GarageEmptyViewComponent vehiclesEmpty,
            DotLoadingIndicatorView vehiclesProgress,
            APIErrorViewComponent errorView,
            android.widget.Button addCarButton,
            View messageContainer,
            android.widget.ImageView icon) {
        // The base class receives the component, root and local field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.manageGarageSwipe = manageGarageSwipe;
        this.manageGarageRecyclerView = manageGarageRecyclerView;
        this.vehiclesEmpty = vehiclesEmpty;
        this.vehiclesProgress = vehiclesProgress;
        this.errorView = errorView;
        this.addCarButton = addCarButton;
        this.messageContainer = messageContainer;
        this.icon = icon;
    }


    @NonNull
    public static GarageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflation uses the default component on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated through the data-binding path, so the mapper picks the concrete
     * class. attachToRoot controls whether the new view is added to root.
     */
    @NonNull
    @Deprecated
    public static GarageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.garage_list is bound to a subclass of this type.
        return (GarageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.garage_list, root,
                attachToRoot, component);
    }

    @NonNull
    public static GarageListBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from garage_list, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GarageListBinding bind(@NonNull View view, @Nullable Object component) {
        // A null from an unmapped layout passes through the cast. A binding of another type throws
        // ClassCastException.
        return (GarageListBinding) ViewDataBinding.bind(component, view, R.layout.garage_list);
    }
}
