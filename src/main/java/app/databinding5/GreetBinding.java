/*
 * Holds the views of the greet screen layout and the four bindable values that drive them: view
 * data for the texts, plus observable loading, expanded and alpha values. Callers get an instance
 * from inflate, which inflates LayoutIds.greetLayout through ViewDataBinding and returns the
 * concrete subclass. The constructor only stores the view references that subclass passes up. The
 * four abstract setters are where a subclass records a value and marks which views need
 * refreshing.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.greet.model.GreetViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GreetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final APIErrorViewComponent errorView;
    @NonNull
    public final DotLoadingIndicatorView loadingIndicator;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * The binding subclass reads title and subtitle from this value when it binds, and a null
     * value leaves both texts null.
     */
    @Bindable
    protected GreetViewData mViewData;
    @Bindable
    protected ObservableBoolean mLoading;
    @Bindable
    protected ObservableBoolean mExpanded;
    @Bindable
    protected ObservableFloat mAlpha;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track. Each view
     * argument is stored unchanged in the matching final field.
     */
    protected GreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout loadingLayout, RelativeLayout emptyLayout, ConstraintLayout contentLayout,
            APIErrorViewComponent errorView, DotLoadingIndicatorView loadingIndicator, ImageView icon, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.loadingIndicator = loadingIndicator;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setAlpha(@Nullable ObservableFloat alpha);

    public abstract void setExpanded(@Nullable ObservableBoolean expanded);

    public abstract void setViewData(@Nullable GreetViewData viewData);

    public abstract void setLoading(@Nullable ObservableBoolean loading);

    @NonNull
    public static GreetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so both overloads inflate the same
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GreetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot on to ViewDataBinding.inflateInternal, which inflates
        // LayoutIds.greetLayout and returns the binding for it.
        return ViewDataBinding
                .<GreetBinding>inflateInternal(inflater, LayoutIds.greetLayout, root, attachToRoot, component);
    }

}
