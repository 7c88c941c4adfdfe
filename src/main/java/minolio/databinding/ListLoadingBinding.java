/*
 * Holds the views of the list loading layout (title, subtitle and footer text, a RecyclerView, a
 * loading indicator, an error view and a bottom controller, plus a ConstraintLayout) and inflates
 * that layout. Unlike the other binding classes here, these fields carry no @NonNull, and both
 * inflate overloads accept a null parent.
 */
package minolio.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base class for binding object
 */
@Instrumented
public abstract class ListLoadingBinding extends ViewDataBinding {

    /**
     * Bottom controller component
     */
    public final BottomControllerViewComponent bottomController;

    /**
     * This is not the root view: it is slot 1 of the mapped bindings, while the root FrameLayout
     * stays private to the implementing class.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Error view component
     */
    public final APIErrorViewComponent errorView;

    public final TextView titleView;

    /**
     * Loading indicator component
     */
    public final DotLoadingIndicatorView loadingIndicator;

    /**
     * Recycler view component
     */
    public final RecyclerView recyclerView;

    public final TextView subtitleView;

    public final TextView footerView;


    /**
     * Assigns each view in parameter order; the implementation passes them from mixed binding
     * slots, so any change to this order must be matched in its casts.
     */
    protected ListLoadingBinding(Object _bindingComponent, View root, int localFieldCount
            , BottomControllerViewComponent bottomController, ConstraintLayout rootLayout, APIErrorViewComponent errorView
            , TextView titleView, DotLoadingIndicatorView loadingIndicator, RecyclerView recyclerView, TextView subtitleView
            , TextView footerView
            ) {
        super(_bindingComponent, root, localFieldCount);
        this.bottomController = bottomController;
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.titleView = titleView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Uses the default binding component; when root is null, LayoutInflater ignores attachToRoot
     * and returns the view unattached.
     */
    @NonNull
    public static ListLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates LayoutIds.listLoading; if that layout binds to a different class, the cast
        // throws ClassCastException.
        return (ListLoadingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.listLoading, root, attachToRoot, _bindingComponent);
    }
}
