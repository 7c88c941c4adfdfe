/*
 * Abstract binding for the garageItemAdd layout that holds public references to its form views and
 * the three bindable variables a concrete subclass reads. The subclass passes the views into the
 * constructor and implements the setters, which mark its own dirty state. The static inflate
 * methods hand the layout id to ViewDataBinding.inflateInternal and cast the result, so callers
 * get the concrete binding through this type.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.button.ProgressButton;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GarageItemAddBinding extends ViewDataBinding {

    /**
     * The loading and editing flags are observable booleans; the subclass registers them so that
     * calling set() on them later triggers a rebind.
     */
    @Bindable
    protected ObservableBoolean loadingFlag;
    @Bindable
    protected ObservableBoolean editingFlag;


    /**
     * A plain object rather than an observable, so the view updates only when the setter is called
     * again.
     */
    @Bindable
    protected OdometerViewData viewData;


    /**
     * Each view argument is stored in the public final field of the same role. A subclass must
     * pass the views in exactly this parameter order.
     */
    protected GarageItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, APIErrorViewComponent errorView, ProgressButton submitButton, ImageView image, EditText inputText, TextView label, DotLoadingIndicatorView loadingIndicator, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.errorView = errorView;
        this.submitButton = submitButton;
        this.image = image;
        this.inputText = inputText;
        this.label = label;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


    public final ConstraintLayout container;

    /**
     * These setters are implemented by the subclass, which also records which variable changed so
     * that only dependent views are rebound.
     */
    public abstract void setLoadingFlag(ObservableBoolean loadingFlag);

    public abstract void setEditingFlag(ObservableBoolean editingFlag);

    public abstract void setViewData(OdometerViewData viewData);

    public final ImageView image;
    public final EditText inputText;
    public final ProgressButton submitButton;
    public final APIErrorViewComponent errorView;
    public final TextView label;
    public final DotLoadingIndicatorView loadingIndicator;
    public final TextView titleText;
    public final TextView subtitleText;

    public static GarageItemAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GarageItemAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the binding built for garageItemAdd is a GarageItemAddBinding subclass;
        // any other type fails here with a ClassCastException.
        return ((GarageItemAddBinding)(ViewDataBinding.inflateInternal(inflater, LayoutIds.garageItemAdd, root, attachToRoot, bindingComponent)));
    }

}
