/*
 * Holds the nine views of the main screen layout: toolbar, scroll view, recycler view, bottom
 * controller, empty, error and loading views, and two ConstraintLayouts. It creates the binding by
 * inflating LayoutIds.mainScreen. Subclasses supply the views through the protected constructor,
 * and callers reach them through the public final fields.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent;

public abstract class MainScreenBinding extends ViewDataBinding {
    @NonNull
    public final BottomControllerViewComponent bottomController;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final APIErrorViewComponent errorView;
    @NonNull
    public final DotLoadingIndicatorView loadingIndicator;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final StatefulRecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameter order differs from field order: contentLayout comes before mainLayout, and both
     * are ConstraintLayouts, so swapping them still compiles but binds the wrong views.
     */
    protected MainScreenBinding(Object bindingComponent, View root, int localFieldCount, BottomControllerViewComponent bottomController, ConstraintLayout contentLayout, ConstraintLayout mainLayout, EmptyView emptyView, APIErrorViewComponent errorView, NestedScrollView scrollView, DotLoadingIndicatorView loadingIndicator, StatefulRecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomController = bottomController;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.scrollView = scrollView;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for LayoutIds.mainScreen extends
        // MainScreenBinding.
        return (MainScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.mainScreen, root, attachToRoot, bindingComponent);
    }
}
