/*
 * Holds typed references to the views of a reset-password layout, namely a toolbar, title, message
 * and footer texts, email input, submit button, loader, error view and content area. It also holds
 * three bindable variables: a ResetPasswordViewModel and two ActionDordaDorVD values. The
 * constructor stores the views it is given and passes the listener slot count on. Setting the view
 * model is left to subclasses, and getViewModel returns whatever reference is currently held.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ResetPasswordBinding3 extends ViewDataBinding {

  public final TextInputEditText emailInput;

  public final TextInputLayout emailInputLayout;

    public final DotLoadingIndicatorView loader;

  public final ConstraintLayout contentLayout;

  public final APIErrorViewComponent errorView;

  public final MaterialTextView messageText;

  public final MaterialTextView footerText;

  public final MaterialButton submitButton;

  public final MaterialToolbar toolbar;

  public final MaterialTextView titleText;

  /**
   * No setter or getter for actionData or successData is declared here; they are reached only
   * through subclass code or the package.
   */
  @Bindable
  protected ActionDordaDorVD actionData;

  @Bindable
  protected ResetPasswordViewModel viewModel;

  @Bindable
  protected ActionDordaDorVD successData;

  protected ResetPasswordBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, MaterialToolbar toolbar,
      MaterialButton submitButton, TextInputLayout emailInputLayout,
      TextInputEditText emailInput, MaterialTextView titleText, DotLoadingIndicatorView loader,
      MaterialTextView messageText, APIErrorViewComponent errorView, MaterialTextView footerText) {
    // The final view fields are assigned once from positional arguments. The parameter order
    // differs from the field declaration order, so callers must pass views in the order listed in
    // the constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.emailInputLayout = emailInputLayout;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.loader = loader;
    this.messageText = messageText;
    this.errorView = errorView;
    this.footerText = footerText;
  }

  public abstract void setViewModel(ResetPasswordViewModel viewModel);

  public ResetPasswordViewModel getViewModel() {
    return viewModel;
  }
}
