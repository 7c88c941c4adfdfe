/*
 * Declares the view handles and the one bindable variable of the card item layout, and inflates
 * that layout through AndroidX data binding. Callers inflate the layout and then pass a
 * GarageClickHandler through setItem. The eleven views are set once at construction and are final,
 * so a binding belongs to one inflated tree for its whole life.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;
import app.odometer.ui.GarageClickHandler;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class CardItemBinding extends ViewDataBinding  {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout badgeLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView dateText;

    /**
     * Subclasses store the value given to setItem here, and getItem reads it back; it stays null
     * until a caller sets it.
     */
    @Bindable
    protected GarageClickHandler item;

    public GarageClickHandler getItem() {
        return item;
    }

    /**
     * Stores each view that the subclass pulled from the inflated hierarchy. localFieldCount tells
     * the base class how many observer slots to reserve, and CardItemBindingImpl passes zero.
     */
    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleText, ConstraintLayout detailsLayout, TextView priceText, TextView statusText, ConstraintLayout badgeLayout, MaterialCardView cardView, ConstraintLayout contentLayout, ImageView photoView, TextView titleText, TextView distanceText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.priceText = priceText;
        this.statusText = statusText;
        this.badgeLayout = badgeLayout;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.photoView = photoView;
        this.titleText = titleText;
        this.distanceText = distanceText;
        this.dateText = dateText;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.cardItem and builds its binding. The cast holds only
        // while that layout maps to a CardItemBinding subclass; otherwise a ClassCastException
        // follows.
        return (CardItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.cardItem, root, attachToRoot, component);
    }

    /**
     * Abstract, so the implementation decides whether setting the item marks anything dirty or
     * schedules a rebind.
     */
    public abstract void setItem(@Nullable GarageClickHandler item);
}
