/*
 * Declares the abstract binding for LayoutIds.securityCodeLayout, with twelve final view
 * references supplied by a subclass constructor and three bindable variables for the view model,
 * the view data and selraNo. The static bind casts what ViewDataBinding.bind returns for an
 * existing view, and inflate forwards to bind with the default component.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Holds the views of LayoutIds.securityCodeLayout. Subclasses implement setViewModel and store
 * viewModel, viewData and selraNo.
 */
@Instrumented
public abstract class SecurityCodeBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final DotLoadingIndicatorView loadingIndicator;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEditText;
    public final APIErrorViewComponent errorView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView helperText;
    public final MaterialToolbar toolbar;
    public final TextView hintText;
    public final TextView footerText;
    public final MaterialButton submitButton;

    /**
     * Only viewModel has an accessor here; viewData and selraNo have no getter or setter in
     * this class.
     */
    @Bindable
    protected SecurityCodeViewModel viewModel;
    @Bindable
    protected SecurityCodeViewData viewData;
    @Bindable
    protected ActionDordaDorVD selraNo;

    /**
     * Passes localFieldId to ViewDataBinding as the size of its observed-field table, then stores
     * each view once; because the fields are final, a binding instance keeps the same views for
     * its whole life.
     */
    protected SecurityCodeBinding(Object component, View view, int localFieldId, ConstraintLayout rootLayout, DotLoadingIndicatorView loadingIndicator, TextInputLayout inputLayout, TextInputEditText inputEditText, APIErrorViewComponent errorView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView helperText, MaterialToolbar toolbar, TextView hintText, TextView footerText, MaterialButton submitButton) {
        super(component, view, localFieldId);
        this.rootLayout=rootLayout;
        this.loadingIndicator=loadingIndicator;
        this.inputLayout=inputLayout;
        this.inputEditText=inputEditText;
        this.errorView=errorView;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
        this.helperText=helperText;
        this.toolbar=toolbar;
        this.hintText=hintText;
        this.footerText=footerText;
        this.submitButton=submitButton;
    }

    @Deprecated
    public static @NonNull SecurityCodeBinding bind(@NonNull View view, Object component) {
        // ViewDataBinding.bind resolves the binding class for securityCodeLayout from the given
        // component and view, and the cast succeeds only if that class extends
        // SecurityCodeBinding.
        return (SecurityCodeBinding) ViewDataBinding.bind(component, view, LayoutIds.securityCodeLayout);
    }

    /**
     * Binds an already inflated view rather than inflating one, using
     * DataBindingUtil.getDefaultComponent(), which is null unless a default component has been
     * set.
     */
    public static @NonNull SecurityCodeBinding inflate(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SecurityCodeViewModel viewModel);
    /**
     * Returns the protected field as it is; nothing in this class assigns it, so it stays null
     * unless a subclass does.
     */
    public @Nullable SecurityCodeViewModel getViewModel() {
        return viewModel;
    }
}
