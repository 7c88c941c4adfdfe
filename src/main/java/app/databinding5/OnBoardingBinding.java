/*
 * Holds references to the onboarding screen's views, including its app bar and toolbar, together
 * with four bindable values: view data, observable loading and expanded flags, and an observable
 * alpha. The constructor only stores the views a subclass passes up. The abstract setters are the
 * entry points through which a subclass records each value and refreshes the views.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class OnBoardingBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final APIErrorViewComponent errorView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final DotLoadingIndicatorView loadingIndicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected OnBoardingViewData mViewData;
    /**
     * Loading, expanded and alpha are observable types, so changes inside them can be followed,
     * not only their replacement through the setters.
     */
    @Bindable
    protected ObservableBoolean mLoading;
    @Bindable
    protected ObservableBoolean mExpanded;
    @Bindable
    protected ObservableFloat mAlpha;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots. The view
     * arguments are stored unchanged in the same-named final fields.
     */
    protected OnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, LinearLayout contentLayout, APIErrorViewComponent errorView, ImageView icon,
            Toolbar toolbar, DotLoadingIndicatorView loadingIndicator, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.icon = icon;
        this.toolbar = toolbar;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setAlpha(@Nullable ObservableFloat alpha);

    public abstract void setLoading(@Nullable ObservableBoolean loading);

    public abstract void setExpanded(@Nullable ObservableBoolean expanded);

    public abstract void setViewData(@Nullable OnBoardingViewData viewData);

}
