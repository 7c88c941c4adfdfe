/*
 * Holds typed references to the views of the sign-in fragment layout, including email and
 * phone-number inputs, two loaders, two error views and two buttons, along with a bindable
 * PhoneNumberViewModel. The static inflate methods inflate that layout through the data-binding
 * library and return its binding; the three-argument form supplies the default binding component
 * and forwards to the four-argument one. The constructor only stores the views given to it;
 * subclasses locate those views and implement setViewModel.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

@Instrumented
public abstract class SignInFragmentBinding extends ViewDataBinding {

  public final TextInputEditText emailInput;

  public final TextInputLayout emailInputLayout;

    public final DotLoadingIndicatorView loader;

  public final ConstraintLayout contentLayout;

  public final APIErrorViewComponent errorView;

  public final MaterialTextView subtitleText;

  public final MaterialTextView footerText;

  public final MaterialButton signInButton;

  public final MaterialToolbar toolbar;

  public final MaterialTextView titleText;

  public final TextInputEditText numberEditText;

  public final MaterialButton submitNewNumberButton;

  public final DotLoadingIndicatorView loaderNewNumber;

  public final APIErrorViewComponent newNumberErrorView;

  @Bindable
  protected PhoneNumberViewModel viewModel;

  protected SignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, DotLoadingIndicatorView loader,
      ConstraintLayout contentLayout, APIErrorViewComponent errorView,
      TextInputLayout emailInputLayout, TextInputEditText emailInput,
      MaterialTextView titleText, MaterialButton signInButton,
      MaterialTextView subtitleText, MaterialTextView footerText,
      TextInputEditText numberEditText, MaterialButton submitNewNumberButton,
      DotLoadingIndicatorView loaderNewNumber, APIErrorViewComponent newNumberErrorView) {
    // The view fields are final and set once from positional arguments, whose order must match
    // what subclasses pass.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.loader = loader;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.emailInputLayout = emailInputLayout;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.signInButton = signInButton;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.numberEditText = numberEditText;
    this.submitNewNumberButton = submitNewNumberButton;
    this.loaderNewNumber = loaderNewNumber;
    this.newNumberErrorView = newNumberErrorView;
  }

  public abstract void setViewModel(PhoneNumberViewModel viewModel);

  public static SignInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates LayoutIds.sign_in_fragment and binds it; attachToRoot decides
    // whether the inflated view is added to root, as with LayoutInflater.inflate. The result is
    // typed as SignInFragmentBinding, so the layout must produce a binding of this type.
    return ViewDataBinding.<SignInFragmentBinding>inflateInternal(inflater, LayoutIds.sign_in_fragment, root, attachToRoot, component);
  }
}
