/*
 * Declares the views of the newsletter preferences screen and the three values bound into them:
 * the newsletter data, a presenter and the PreferencesViewModel. The constructor only stores view
 * references chosen by the concrete binding, which does all reading of data and updating of views.
 * Callers inflate with one of the static methods, then set the variables. The concrete binding
 * turns them into title text and into loading and error visibility.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PreferencesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final au.com.sollatra.myaccountmodule.ui.preferences.viewComponent.UnsubscribeViewComponent unsubscribeView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The concrete binding sets its visibility from the view model's error flag, and sets its
     * background color on a full invalidate.
     */
    @NonNull
    public final au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent errorView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData mNewsLetters;
    /**
     * Unlike the other two variables, it has no abstract setter here; only the concrete class
     * exposes setPresenter.
     */
    @Bindable
    protected preferences.PreferenceItem mPresenter;
    /**
     * The concrete binding reads isLoading and isError from it to show or hide the loader and the
     * error view.
     */
    @Bindable
    protected au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel mViewModel;

    protected PreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageView headerImage
        , au.com.sollatra.myaccountmodule.ui.preferences.viewComponent.UnsubscribeViewComponent unsubscribeView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent errorView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The base class uses _localFieldCount to size its table of observed objects; the concrete
        // binding passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerImage = headerImage;
        this.unsubscribeView = unsubscribeView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.errorView = errorView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
    public abstract void setNewsLetters(@Nullable au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData newsLetters);

    public abstract void setViewModel(@Nullable au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel viewModel);

    public static PreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument overload that takes an explicit
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PreferencesBinding)inflateInternal(inflater, LayoutIds.preferences, root, attachToRoot, component);
    }
}
