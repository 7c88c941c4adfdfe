/*
 * Abstract data-binding class for the edit-car-detail layout. It exposes the app bar, content
 * area, error view, loading container, loading indicator and toolbar as public final fields, and
 * holds one bindable view-data value. Callers get an instance through inflate, which inflates the
 * layout resource and casts the binding the data-binding runtime creates for it to this type. The
 * concrete subclass fills the view fields through the constructor and implements setViewData.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class EditDetailMyCarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final APIErrorViewComponent errorView;
    public final RelativeLayout loadingContainer;
    public final DotLoadingIndicatorView loadingIndicator;
    public final Toolbar toolbar;
    /**
     * Written only through setViewData in the subclass and may be null; a null value binds a null
     * toolbar title.
     */
    @Bindable
    protected EditDetailMyCarViewData viewData;

    /**
     * The view parameters come in a different order from the field declarations: loadingContainer
     * comes before loadingIndicator and toolbar, and errorView is last. Subclasses pass them
     * positionally with casts from the bindings array, so reordering either side means updating
     * both.
     */
    protected EditDetailMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout contentLayout, RelativeLayout loadingContainer, DotLoadingIndicatorView loadingIndicator, Toolbar toolbar, APIErrorViewComponent errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.loadingContainer = loadingContainer;
        this.loadingIndicator = loadingIndicator;
        this.toolbar = toolbar;
        this.errorView = errorView;
    }

    @NonNull
    public static EditDetailMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static EditDetailMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the runtime maps this layout id to a subclass of this type; root
        // and attachToRoot follow LayoutInflater.inflate rules.
        return (EditDetailMyCarBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.editDetailMyCar, root, attachToRoot, component);
    }

    public abstract void setViewData(@Nullable EditDetailMyCarViewData viewData);

}
