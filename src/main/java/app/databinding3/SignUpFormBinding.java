/*
 * Declares the view references and view-model variable for a sign-up form layout, plus the static
 * entry points that inflate it. The constructor only stores each view it is given; a subclass
 * supplies those views from the inflated tree and implements setViewModel. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with the signUpForm layout id, and the shorter one passes
 * the default binding component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config4.SignUpViewModel;
import app.ids.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SignUpFormBinding extends ViewDataBinding {

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final MaterialTextView firstLabel;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view argument
   * is stored unchanged in the field of the same name.
   */
  protected SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      APIErrorViewComponent errorView, MaterialButton primaryButton, TextView helperText,
      TextInputLayout emailInputLayout, TextInputEditText firstInput,
      MaterialTextView firstLabel, TextInputLayout secondInputLayout,
      TextInputEditText secondInput, DotLoadingIndicatorView loadingIndicator,
      MaterialTextView descriptionText, MaterialTextView footerText, MaterialToolbar toolbar,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.primaryButton = primaryButton;
    this.helperText = helperText;
    this.emailInputLayout = emailInputLayout;
    this.firstInput = firstInput;
    this.firstLabel = firstLabel;
    this.secondInputLayout = secondInputLayout;
    this.secondInput = secondInput;
    this.loadingIndicator = loadingIndicator;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.statusText = statusText;
  }

  /**
   * SignUpFormBindingImpl stores the value, observes it in slot 2, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @NonNull
  public static SignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's process-wide default component, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates LayoutIds.signUpForm, attaching it to root only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<SignUpFormBinding>inflateInternal(inflater, LayoutIds.signUpForm, root, attachToRoot, component);
  }
}
