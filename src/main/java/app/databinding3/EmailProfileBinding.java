/*
 * Exposes each view of the email change layout as a final field, set once in the protected
 * constructor, and holds the screen's EmailChangeViewModel as a bindable variable. Subclasses must
 * implement setViewModel, which stores the view model and refreshes the views from it. Callers get
 * an instance through inflate, which inflates the layout through the data binding library and
 * returns its binding typed as this class.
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
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.profile.email.EmailChangeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class EmailProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final DotLoadingIndicatorView loadingIndicator;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView messageText;

    /**
     * Null until setViewModel stores a value; subclasses read it each time they refresh the views.
     */
    @Bindable
    protected EmailChangeViewModel viewModel;

    protected EmailProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ConstraintLayout container,
            DotLoadingIndicatorView loadingIndicator, MaterialButton submitButton,
            TextInputEditText emailInput, APIErrorViewComponent errorView,
            TextInputLayout emailLayout, Toolbar toolbar, EmptyView emptyView,
            MaterialTextView titleText, MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.errorView = errorView;
        this.emailLayout = emailLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Implementations store the view model and schedule a refresh; null is accepted.
     */
    public abstract void setViewModel(@Nullable EmailChangeViewModel viewModel);

    @NonNull
    public static EmailProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component, so this is the overload to call unless a
        // specific component is needed.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmailProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Inflates LayoutIds.emailProfile and returns the resulting binding typed as this class.
        return ViewDataBinding.<EmailProfileBinding>inflateInternal(inflater, LayoutIds.emailProfile, parent, attachToParent, component);
    }
}
