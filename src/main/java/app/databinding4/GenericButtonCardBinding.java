/*
 * Abstract data-binding class for the single stock card layout: it stores six final views and one
 * bindable SyriVanViewData that a concrete subclass applies to them. inflate loads
 * R.layout.section_home_single_stock_item and lets the data-binding library create the subclass
 * registered for that layout, which passes the located views up through the constructor.
 */
package app.databinding4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base binding for a card with title, subtitle and detail texts and an action button, driven by
 * one SyriVanViewData.
 */
@Instrumented
public abstract class GenericButtonCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stays null until setViewModel is called; the subclass reads it when binding.
     */
    @Bindable
    protected app.singlestock.viewmodel.SyriVanViewData mViewModel;

    public final android.widget.Button actionButton;

    public final com.google.android.material.card.MaterialCardView cardView;

    public final android.widget.RelativeLayout containerLayout;

    public final android.widget.TextView detailView;

    public final android.widget.TextView subtitleView;

    public final android.widget.TextView titleView;

    /**
     * Stores each view once in a final field; the subclass must pass them in this parameter order,
     * button first and detail text last.
     */
    protected GenericButtonCardBinding(
    Object _bindingComponent, android.view.View _root, int _localFieldCount,

        android.widget.Button _actionButton,
        android.widget.RelativeLayout _containerLayout,
        com.google.android.material.card.MaterialCardView _cardView,
        android.widget.TextView _titleView,
        android.widget.TextView _subtitleView,
        android.widget.TextView _detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = _actionButton;
        this.containerLayout = _containerLayout;
        this.cardView = _cardView;
        this.titleView = _titleView;
        this.subtitleView = _subtitleView;
        this.detailView = _detailView;
    }

    public abstract void setViewModel(@Nullable app.singlestock.viewmodel.SyriVanViewData syriVanViewData);

    @NonNull
    public static GenericButtonCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenericButtonCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true and returns the binding created for this
        // layout, cast to this type.
        return ((GenericButtonCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.section_home_single_stock_item, root, attachToRoot, component));
    }
}
