/*
 * Declares the view references and the two bindable variables, view data and view model, for a
 * two-factor code screen, plus static inflate entry points. The constructor stores each view
 * passed in unchanged, and the view model is exposed through a getter and an abstract setter left
 * to an implementation. Both inflate overloads finish in ViewDataBinding.inflateInternal with the
 * twoFactor layout id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD;
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TwoFactorBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Bindable view data for the screen; this class declares no setter or getter for it.
   */
  @Bindable
  protected ConfirmPasswordTwoFactorVD mViewData;

  /**
   * Bindable view model, read through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected TwoFactorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; every view argument
   * goes straight into the field of the same name.
   */
  protected TwoFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, RelativeLayout buttonContainer,
      DotLoadingIndicatorView loadingIndicator, TextInputLayout codeInputLayout,
      TextInputEditText codeInput, APIErrorViewComponent errorView,
      MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView bodyText,
      MaterialToolbar toolbar, TextView helpText, TextView resendText,
      MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.buttonContainer = buttonContainer;
    this.loadingIndicator = loadingIndicator;
    this.codeInputLayout = codeInputLayout;
    this.codeInput = codeInput;
    this.errorView = errorView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.toolbar = toolbar;
    this.helpText = helpText;
    this.resendText = resendText;
    this.submitButton = submitButton;
  }

  /**
   * Returns the last value stored in mViewModel, or null before any is set.
   */
  @Nullable
  public TwoFactorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass decides how a new view model is observed and when views rebind.
   */
  public abstract void setViewModel(@Nullable TwoFactorViewModel viewModel);

  @NonNull
  public static TwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutIds.twoFactor, attaching it to root only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<TwoFactorBinding>inflateInternal(inflater, LayoutIds.twoFactor, root, attachToRoot, component);
  }
}
