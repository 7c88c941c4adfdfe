/*
 * Declares the views of the garage items layout and its ItemsGarageViewData variable, and inflates
 * that layout into a binding. Subclasses such as GarageButtonBindingImpl supply the views through
 * the constructor and implement setViewData to store the data and schedule a rebind.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GarageItemsBinding extends ViewDataBinding {

    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerViewPager pager;
    @NonNull
    public final TextView actionView;
    /**
     * Set by the subclass's setViewData and read in its executeBindings.
     */
    @Bindable
    protected ItemsGarageViewData viewData;

    protected GarageItemsBinding(Object component, View root, int index, View emptyView, TextView titleView, ConstraintLayout contentLayout, RecyclerViewPager pager, TextView actionView) {
        super(component, root, index);
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.pager = pager;
        this.actionView = actionView;
    }

    @NonNull
    public static GarageItemsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component. As with LayoutInflater, attachToParent
        // decides whether the new root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GarageItemsBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates LayoutIds.garageItems and returns the binding created for that
        // layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.garageItems, parent, attachToParent, component);
    }

    /**
     * GarageButtonBindingImpl implements this by storing the data, marking a dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewData(@androidx.annotation.Nullable ItemsGarageViewData viewData);
}
