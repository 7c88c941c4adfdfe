/*
 * Declares the typed view holder for the email sign-in layout, with nine public final views and a
 * bindable SignInEmailViewModel. SignInEmailBindingImpl casts entries of its mapped bindings array
 * into this constructor and implements setViewModel, which stores the model, observes it and
 * schedules a rebind. Only errorView and loadingIndicator receive bound values there.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SignInEmailBinding extends ViewDataBinding {
  public final APIErrorViewComponent errorView;

  public final ConstraintLayout contentLayout;

  public final DotLoadingIndicatorView loadingIndicator;

  public final MaterialButton submitButton;

  public final TextInputLayout emailLayout;

  public final TextInputEditText emailInput;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialToolbar toolbar;

  /**
   * SignInEmailBindingImpl reads this on every rebind; a null value leaves both the error view and
   * the loader GONE.
   */
  @Bindable
  protected SignInEmailViewModel viewModel;

  /**
   * The implementation passes 3 as _localFieldCount, one slot each for the error flag, the loading
   * flag and the view model.
   */
  protected SignInEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      APIErrorViewComponent errorView, ConstraintLayout contentLayout,
      DotLoadingIndicatorView loadingIndicator, MaterialButton submitButton,
      TextInputLayout emailLayout, TextInputEditText emailInput, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.loadingIndicator = loadingIndicator;
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SignInEmailViewModel viewModel);
}
