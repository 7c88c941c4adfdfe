/*
 * Declares the empty-garage view: five widgets captured from the layout, two click listeners, a
 * button model and action data held as bindable fields, and inflate methods that load
 * LayoutIds.emptyGarage and cast the result. The subclass supplies the setters, which store each
 * value and decide what the views show.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;
import app.terms.TermsSectionViewData;

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo;
import au.com.sollatra.basemodule.widget.button.ProgressButton;
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class EmptyGarageBinding extends ViewDataBinding {
    protected EmptyGarageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton actionButton, ProgressButton progressButton, ImageView icon
            , TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressButton = progressButton;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    /**
     * Assigned once in the constructor from the views found in the inflated layout, so callers may
     * use them directly.
     */
    public final MaterialButton actionButton;
    public final ProgressButton progressButton;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Receives the action taken from the button model when the progress button is pressed.
     */
    @Bindable
    protected GarageEmptyViewComponent.EmptyViewListener mGarageListener;
    /**
     * Receives mActionData when the action button is pressed, even when that data is null.
     */
    @Bindable
    protected GarageEmptyViewComponent.EmptyViewListener mActionListener;
    /**
     * Supplies the image, the texts and the button title shown in the views, and the value handed
     * to mGarageListener.
     */
    @Bindable
    protected TermsSectionViewData mButtonModel;
    @Bindable
    protected SelraNo mActionData;

    /**
     * Each setter accepts null. The subclass stores the value and marks it for the next rebind.
     */
    public abstract void setGarageListener(@Nullable GarageEmptyViewComponent.EmptyViewListener garageListener);

    public abstract void setActionListener(@Nullable GarageEmptyViewComponent.EmptyViewListener actionListener);

    public abstract void setButtonModel(@Nullable TermsSectionViewData buttonModel);

    public abstract void setActionData(@Nullable SelraNo actionData);

    @NonNull
    public static EmptyGarageBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The parent ViewGroup, may be null.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter.
     * @param component The DataBindingComponent to use.
     * @return The instance of the binding for the inflated View.
     */
    @Deprecated
    @NonNull
    public static EmptyGarageBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return (EmptyGarageBinding)inflateInternal(inflater
                , LayoutIds.emptyGarage, root, attachToRoot, component);
    }
}
