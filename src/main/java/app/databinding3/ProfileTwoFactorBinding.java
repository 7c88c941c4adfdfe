package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import profile.phonenumber.PhoneNumberViewModel;

/**
 * The type Profile two factor binding.
 */
@Instrumented()
public abstract class ProfileTwoFactorBinding extends ViewDataBinding {

  /**
   * The Toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;
  /**
   * The Loading indicator.
   */
  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;
  /**
   * The Root layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * The Error view.
   */
  @NonNull
  public final APIErrorViewComponent errorView;
  /**
   * The Code input layout.
   */
  @NonNull
  public final TextInputLayout codeInputLayout;
  /**
   * The Code input.
   */
  @NonNull
  public final TextInputEditText codeInput;
  /**
   * The Title text.
   */
  @NonNull
  public final MaterialTextView titleText;
  /**
   * The Confirm button.
   */
  @NonNull
  public final MaterialButton confirmButton;
  /**
   * The Subtitle text.
   */
  @NonNull
  public final MaterialTextView subtitleText;
  /**
   * The Web view.
   */
  @NonNull
  public final WebView webView;
  /**
   * The Resend text.
   */
  @NonNull
  public final MaterialTextView resendText;
  /**
   * The Edit text.
   */
  @NonNull
  public final TextView editText;
  /**
   * The Resend button.
   */
  @NonNull
  public final TextView resendButton;
  /**
   * The View model.
   */
  @Bindable
  protected PhoneNumberViewModel viewModel;

  /**
   * Instantiates a new Profile two factor binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param toolbar           the toolbar
   * @param loadingIndicator  the loading indicator
   * @param rootLayout        the root layout
   * @param errorView         the error view
   * @param codeInputLayout   the code input layout
   * @param codeInput         the code input
   * @param titleText         the title text
   * @param confirmButton     the confirm button
   * @param subtitleText      the subtitle text
   * @param webView           the web view
   * @param resendText        the resend text
   * @param editText          the edit text
   * @param resendButton      the resend button
   */
  protected ProfileTwoFactorBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, @NonNull final MaterialToolbar toolbar, @NonNull final DotLoadingIndicatorView loadingIndicator, @NonNull final ConstraintLayout rootLayout, @NonNull final APIErrorViewComponent errorView, @NonNull final TextInputLayout codeInputLayout, @NonNull final TextInputEditText codeInput, @NonNull final MaterialTextView titleText, @NonNull final MaterialButton confirmButton, @NonNull final MaterialTextView subtitleText, @NonNull final WebView webView, @NonNull final MaterialTextView resendText, @NonNull final TextView editText, @NonNull final TextView resendButton) {
    // _localFieldCount sizes the observer slots the implementation can register.
    super(_bindingComponent, _root, _localFieldCount);
    // The view references are stored as given. Every field is final, so a binding always refers to
    // the views it was built with.
    this.toolbar = toolbar;
    this.loadingIndicator = loadingIndicator;
    this.rootLayout = rootLayout;
    this.errorView = errorView;
    this.codeInputLayout = codeInputLayout;
    this.codeInput = codeInput;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.subtitleText = subtitleText;
    this.webView = webView;
    this.resendText = resendText;
    this.editText = editText;
    this.resendButton = resendButton;
  }

  /**
   * Inflate profile two factor binding.
   *
   * @param inflater   the inflater
   * @param root       the root
   * @param attachToRoot the attach to root
   * @return the profile two factor binding
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileTwoFactorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as the four-argument overload called with the default binding component. With
    // attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate profile two factor binding.
   *
   * @param inflater   the inflater
   * @param root       the root
   * @param attachToRoot the attach to root
   * @param component  the binding component
   * @return the profile two factor binding
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ProfileTwoFactorBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The binding is cast to this type, so LayoutIds.profileTwoFactor must name a layout bound by
    // ProfileTwoFactorBinding. Otherwise the return throws ClassCastException. The component is
    // passed through unchanged as an Object.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.profileTwoFactor, root, attachToRoot, component);
  }

  /**
   * Sets the view model.
   *
   * @param viewModel the view model
   */
  public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);

}
