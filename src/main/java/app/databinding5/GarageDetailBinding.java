/*
 * Abstract view binding for the garage detail layout. It keeps final references to nine views of
 * that layout and three bindable fields: two observable booleans and the vehicle view data. A
 * concrete subclass implements the abstract setters that push these values into the views. Callers
 * get an instance from the three-argument inflate, which forwards to the four-argument overload
 * with the default binding component. That overload inflates LayoutIds.garageDetail through
 * inflateInternal and returns it typed as this class.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.button.ProgressButton;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GarageDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout content;
    public final DotLoadingIndicatorView loadingView;
    public final APIErrorViewComponent errorView;
    public final DotLoadingIndicatorView bottomLoader;
    public final RelativeLayout container;
    public final Toolbar toolbar;
    public final ProgressButton saveButton;
    public final LinearLayout divider;
    @Bindable
    protected ObservableBoolean visible;
    @Bindable
    protected ObservableBoolean loading;
    @Bindable
    protected GarageVehicleViewData vehicle;

    /**
     * Passes the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores each view the subclass located in the inflated layout; these
     * references stay fixed for the life of the binding.
     */
    protected GarageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, LinearLayout content, DotLoadingIndicatorView loadingView,
            APIErrorViewComponent errorView, DotLoadingIndicatorView bottomLoader,
            RelativeLayout container, Toolbar toolbar, ProgressButton saveButton, LinearLayout divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.content = content;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.bottomLoader = bottomLoader;
        this.container = container;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
        this.divider = divider;
    }

    /**
     * Resolves binding adapters through whatever component was set with
     * DataBindingUtil.setDefaultComponent, which may be null.
     */
    public static GarageDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GarageDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<GarageDetailBinding>inflateInternal(inflater, LayoutIds.garageDetail, root,
                attachToRoot,
                component);
    }

    public abstract void setVisible(ObservableBoolean visible);

    public abstract void setLoading(ObservableBoolean loading);

    public abstract void setVehicle(GarageVehicleViewData vehicle);

}
