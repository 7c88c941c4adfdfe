/*
 * Declares the views of a terms page layout and three bindable variables. The views are an error
 * view, a title, a logo, a loading indicator and two text views; the variables are two
 * ObservableBoolean flags and the page's view data. A concrete binding supplies the setters and
 * the binding logic. The static inflate methods create it from the layout id and cast it to this
 * type.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TermsPageBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final APIErrorViewComponent errorView;
    public final TextView titleView;
    public final ImageView logoView;
    public final DotLoadingIndicatorView loadingIndicator;
    public final TextView bodyText;
    public final TextView footerText;
    /**
     * These hold ObservableBoolean instances rather than plain values. There are no getters, so
     * subclasses and classes in this package read the fields directly.
     */
    @Bindable
    protected ObservableBoolean secondFlag;
    @Bindable
    protected ObservableBoolean firstFlag;
    @Bindable
    protected TermsPageViewData termsPage;

    /**
     * Views come in already resolved from the inflated layout. _localFieldCount is passed to the
     * base as the number of observable fields it may register.
     */
    protected TermsPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , APIErrorViewComponent errorView
        , TextView titleView
        , ImageView logoView
        , DotLoadingIndicatorView loadingIndicator
        , TextView bodyText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.titleView = titleView;
        this.logoView = logoView;
        this.loadingIndicator = loadingIndicator;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public abstract void setSecondFlag(ObservableBoolean secondFlag);

    public abstract void setFirstFlag(ObservableBoolean firstFlag);

    public abstract void setTermsPage(TermsPageViewData termsPage);

    public static TermsPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with DataBindingUtil's default component, which stays null unless the app set
        // one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TermsPageBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates LayoutIds.termsPage and creates its binding. The cast relies on
        // that binding extending this class.
        return (TermsPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.termsPage, root, attachToRoot, bindingComponent);
    }

}
