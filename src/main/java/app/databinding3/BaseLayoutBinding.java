/*
 * Declares the abstract binding for LayoutIds.baseLayout, holding its seven views as final fields
 * and a bindable ResetPasswordMethodsViewModel that subclasses set through setViewModel.
 * ResetPasswordBinding is one such subclass: it maps the views out of the inflated layout and
 * hands them to the constructor here. inflate supplies the default binding component, and
 * inflateWithComponent inflates the layout and casts the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel.ResetPasswordMethodsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class BaseLayoutBinding extends ViewDataBinding {

    /**
     * localFieldId goes to ViewDataBinding as the number of observed-field slots;
     * ResetPasswordBinding passes 3, for slots 0 to 2.
     */
    protected BaseLayoutBinding(Object component, View view, int localFieldId, APIErrorViewComponent errorView, MaterialTextView titleText, DotLoadingIndicatorView loadingIndicator, MaterialTextView messageText, MaterialTextView subtitleText, MaterialToolbar toolbar, RecyclerView list){
        super(component, view, localFieldId);
        this.errorView = errorView;
        this.titleText = titleText;
        this.loadingIndicator = loadingIndicator;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.list = list;
    }

    public final APIErrorViewComponent errorView;
    public final MaterialTextView titleText;
    public final DotLoadingIndicatorView loadingIndicator;
    public final MaterialTextView messageText;
    public final MaterialTextView subtitleText;
    public final MaterialToolbar toolbar;
    public final RecyclerView list;

    @Bindable
    protected ResetPasswordMethodsViewModel viewModel;

    public abstract void setViewModel(@Nullable ResetPasswordMethodsViewModel viewModel);

    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attach) {
        // DataBindingUtil.getDefaultComponent() returns null unless the app has set a default
        // component.
        return inflateWithComponent(layoutInflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLayoutBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        // When bl is true the inflated root is attached to viewGroup; the cast holds only if the
        // binding class registered for baseLayout extends this one.
        return (BaseLayoutBinding) inflateInternal(layoutInflater, LayoutIds.baseLayout, viewGroup, bl, object);
    }
}
