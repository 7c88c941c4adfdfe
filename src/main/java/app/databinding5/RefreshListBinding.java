/*
 * Abstract data binding for fragment_member_benefit. It exposes the layout's app bar, toolbar,
 * swipe-to-refresh container, list, loading indicator and error view as final fields, and holds
 * two bindable ObservableBoolean flags whose setters a generated subclass implements. The static
 * inflate and bind methods create or attach that subclass through ViewDataBinding and cast it to
 * this type. The shorter overloads fill in the default binding component.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.globalapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A refreshable list screen (the member benefits) under a toolbar, with its loading and error
 * states. Two observable flags tell the layout whether the list is empty and whether it loads.
 */
@Instrumented
public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the subclass's tag mapping and
     * stays non-null for the binding's life.
     */
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout benefitSwipe;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DotLoadingIndicatorView progress;

    @NonNull
    public final APIErrorViewComponent errorView;

    /**
     * The subclass setter stores this flag. RefreshListBindingImpl keeps it without an observer
     * registration, so its value drives no view there.
     */
    @Bindable
    @Nullable
    protected ObservableBoolean mIsEmptyState;

    /**
     * RefreshListBindingImpl observes this flag, so flipping its value triggers a rebind without
     * calling the setter again.
     */
    @Bindable
    @Nullable
    protected ObservableBoolean mIsLoadingState;

    /**
     * _localFieldCount is how many observables the subclass may register; RefreshListBindingImpl
     * passes 1, for the loading flag.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarLayout,
            Toolbar toolbar,
            SwipeRefreshLayout benefitSwipe,
            RecyclerView recyclerView,
            DotLoadingIndicatorView progress,
            APIErrorViewComponent errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.toolbar = toolbar;
        this.benefitSwipe = benefitSwipe;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.errorView = errorView;
    }

    /** True while the list has nothing to show. */
    public abstract void setIsEmptyState(@Nullable ObservableBoolean isEmptyState);

    @Nullable
    public ObservableBoolean getIsEmptyState() {
        return mIsEmptyState;
    }

    /** True while the list loads. */
    public abstract void setIsLoadingState(@Nullable ObservableBoolean isLoadingState);

    @Nullable
    public ObservableBoolean getIsLoadingState() {
        return mIsLoadingState;
    }


    /**
     * Uses DataBindingUtil's default component, which is null unless the app has set one.
     */
    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.fragment_member_benefit is bound to a subclass of this type.
        return (RefreshListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_benefit, root,
                attachToRoot, component);
    }

    /**
     * Attaches to a view already inflated from fragment_member_benefit instead of inflating a new
     * one.
     */
    @NonNull
    public static RefreshListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RefreshListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_member_benefit);
    }
}
