/*
 * Declares the views of the vehicle selection section and three bound values: two
 * ObservableBooleans for loading and empty states, and a VehiclesSectionViewData. The constructor
 * only stores view references chosen by a concrete binding, which reads the values and updates the
 * views. Callers inflate from LayoutIds.vehiclesSection and then supply the values through the
 * three abstract setters.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class VehiclesSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent errorView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView loadingIndicator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Holds the observable object itself rather than its value. A concrete binding can therefore
     * register on it and react to later set calls without the setter being called again.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mShowLoading;
    /**
     * Like mShowLoading, it holds the ObservableBoolean object itself, and the setter accepts
     * null.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mShowEmpty;
    @Bindable
    protected au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData mVehicles;

    protected VehiclesSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout root
        , android.view.View divider
        , au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent errorView
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout container
        , android.widget.TextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView loadingIndicator
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The base class uses _localFieldCount to size its table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.divider = divider;
        this.errorView = errorView;
        this.scrollView = scrollView;
        this.container = container;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
    }
    public abstract void setShowLoading(@Nullable androidx.databinding.ObservableBoolean showLoading);

    public abstract void setShowEmpty(@Nullable androidx.databinding.ObservableBoolean showEmpty);

    public abstract void setVehicles(@Nullable au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData vehicles);

    public static VehiclesSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; a component can be passed explicitly only
        // through the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VehiclesSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding created for LayoutIds.vehiclesSection to be a
        // VehiclesSectionBinding; otherwise it throws ClassCastException.
        return (VehiclesSectionBinding)inflateInternal(inflater, LayoutIds.vehiclesSection, root, attachToRoot, component);
    }
}
