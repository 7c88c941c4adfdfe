/*
 * Exposes each view of the reset password layout as a final field, set once in the protected
 * constructor, and holds the ResetPasswordViewModel as a bindable variable. The getters are
 * aliases: they return the same password, confirmation and submit views that the fields hold, so
 * either name reaches the same instance. inflate goes through the data binding library with the
 * default component and returns the binding typed as this class.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ResetPasswordBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Separate from container even though both are ConstraintLayouts, so keep the two apart when
     * wiring views.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final DotLoadingIndicatorView loadingIndicator;

    /**
     * passwordInput and passwordLayout are the new-password field and its wrapper; confirmInput
     * and confirmLayout below are the repeat field.
     */
    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextInputEditText confirmInput;

    @NonNull
    public final TextInputLayout confirmLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView messageText;

    /**
     * Null until a subclass stores a view model; subclasses read it when refreshing views.
     */
    @Bindable
    protected ResetPasswordViewModel viewModel;

    /**
     * Parameter order matters. container and contentLayout share a type, as do the two inputs, the
     * two layouts and the two text views, so swapping any pair still compiles but binds the wrong
     * views.
     */
    protected ResetPasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ConstraintLayout container,
            APIErrorViewComponent errorView, Toolbar toolbar,
            ConstraintLayout contentLayout, DotLoadingIndicatorView loadingIndicator,
            TextInputEditText passwordInput, TextInputLayout passwordLayout,
            TextInputEditText confirmInput, TextInputLayout confirmLayout,
            MaterialButton submitButton,
            MaterialTextView titleText, MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.errorView = errorView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.loadingIndicator = loadingIndicator;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /** The names the change password screen reads these views by. */
    @NonNull
    public TextInputEditText getPasswordEditText() {
        return passwordInput;
    }

    @NonNull
    public TextInputEditText getRepeatPasswordEditText() {
        // Returns confirmInput, the second of the two edit texts.
        return confirmInput;
    }

    @NonNull
    public TextInputLayout getRepeatPasswordLayout() {
        // Returns the confirmation field's wrapper; passwordLayout has no alias and is read by its
        // field name.
        return confirmLayout;
    }

    @NonNull
    public MaterialButton getSubmitNewPasswordButton() {
        // Returns the same instance as submitButton.
        return submitButton;
    }

    @NonNull
    public static ResetPasswordBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component; prefer this overload over the deprecated one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResetPasswordBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Inflates LayoutIds.resetPassword and returns the binding typed as this class.
        return ViewDataBinding.<ResetPasswordBinding2>inflateInternal(inflater, LayoutIds.resetPassword, parent, attachToParent, component);
    }
}
