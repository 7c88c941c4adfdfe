/*
 * Holds the view references of the draveDexSection layout, set once by the subclass constructor,
 * and offers static inflate methods that build the binding through
 * ViewDataBinding.inflateInternal. The section model sits in a protected @Bindable field that
 * subclasses fill through setSection.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.draveDex.model.DraveDexSectionVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base for the owner review driver section layout. It exposes the container, image, info layout,
 * rating container, rating bar and five text views, and holds the DraveDexSectionVD that
 * the concrete binding applies.
 */
@Instrumented
public abstract class DraveDexSectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ratingContainer;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;

    @Bindable
    protected DraveDexSectionVD mDraveDexSection;

    /**
     * Passes the local field count to ViewDataBinding, which sizes its listener slots, then stores
     * each view as given. The fields are final, so these references never change after
     * construction.
     */
    protected DraveDexSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container,
        ImageView imageView, LinearLayout infoLayout,
        androidx.constraintlayout.widget.ConstraintLayout ratingContainer, RatingBar ratingBar,
        TextView titleView, TextView priceView, TextView detailView, TextView subtitleView,
        TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.ratingContainer = ratingContainer;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Implemented by the subclass; the annotation permits a null section.
     */
    public abstract void setSection(@Nullable DraveDexSectionVD Section);

    /**
     * Convenience overload that supplies DataBindingUtil's default component, which is null unless
     * one has been set.
     */
    public static DraveDexSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DraveDexSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the draveDexSection layout id and returns its binding. With
        // attachToRoot false, the inflated view is not added to root.
        return ViewDataBinding.<DraveDexSectionBinding>inflateInternal(inflater, app.cache.LayoutIds.draveDexSection
        , root, attachToRoot, component);
    }
}
