/*
 * Declares the typed view holder for the enter screen's data-binding layout: thirteen public final
 * view references plus a bindable EnterViewModel. EnterBindingImpl builds the views with
 * ViewDataBinding.mapBindings, casts each array slot and hands them to this constructor, so these
 * fields stay fixed for the binding's lifetime. Callers supply the view model through
 * setViewModel. Its implementation stores the model, observes it and schedules a rebind that
 * pushes the model's state into the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class EnterBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final APIErrorViewComponent errorView;

  public final DotLoadingIndicatorView loadingIndicator;

  public final TextView signUpText;

  public final ImageView closeImage;

  public final RecyclerView providersList;

  public final SignInButton googleSignInButton;

  public final LoginButton facebookLoginButton;

  public final FrameLayout buttonContainer;

  public final MaterialToolbar toolbar;

  public final MaterialTextView titleText;

  public final TextView emailHintText;

  public final TextView legalText;

  /**
   * EnterBindingImpl reads this on every rebind and writes it only inside setViewModel, so the
   * observer registration and the dirty bit stay in step with it. It may be null, in which case
   * the views get their default bound values.
   */
  @Bindable
  protected EnterViewModel viewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; EnterBindingImpl passes 4,
   * one slot for each observable it registers.
   */
  protected EnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, APIErrorViewComponent errorView, DotLoadingIndicatorView loadingIndicator,
      TextView signUpText, ImageView closeImage, RecyclerView providersList,
      SignInButton googleSignInButton, LoginButton facebookLoginButton, FrameLayout buttonContainer,
      MaterialToolbar toolbar, MaterialTextView titleText, TextView emailHintText,
      TextView legalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
    this.signUpText = signUpText;
    this.closeImage = closeImage;
    this.providersList = providersList;
    this.googleSignInButton = googleSignInButton;
    this.facebookLoginButton = facebookLoginButton;
    this.buttonContainer = buttonContainer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.emailHintText = emailHintText;
    this.legalText = legalText;
  }

  public abstract void setViewModel(EnterViewModel viewModel);
}
