/*
 * Declares typed references to the sign-in screen's views and three bindable variables: a sign-in
 * view model plus a primary and a secondary action. A concrete subclass supplies the setters. The
 * three-argument inflate passes the default binding component to the four-argument one, which
 * inflates LayoutIds.enterDordaDor through ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dordador.signin.GlobalSignInViewModel;
import app.ids.LayoutIds;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Abstract binding for the LayoutIds.enterDordaDor layout. Its bindable variables are a
 * sign-in view model and a primary and a secondary action.
 */
@Instrumented
public abstract class EnterDordaDorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final APIErrorViewComponent errorView;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView passwordHint;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected GlobalSignInViewModel viewModel;

  /**
   * Primary and secondary actions share the type ActionDordaDorVD and are set through separate
   * setters.
   */
  @Bindable
  protected ActionDordaDorVD primaryAction;

  @Bindable
  protected ActionDordaDorVD secondaryAction;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, passed unchanged
   * to ViewDataBinding; the view arguments come from the subclass in this parameter order.
   */
  protected EnterDordaDorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView titleText, DotLoadingIndicatorView loadingIndicator,
      MaterialButton submitButton, TextInputLayout emailLayout, TextInputEditText emailInput,
      APIErrorViewComponent errorView, MaterialTextView hintText, MaterialTextView passwordHint,
      MaterialTextView footerText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.loadingIndicator = loadingIndicator;
    this.submitButton = submitButton;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.errorView = errorView;
    this.hintText = hintText;
    this.passwordHint = passwordHint;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted, so the layout's expressions must cope with an absent view model.
   */
  public abstract void setViewModel(@Nullable GlobalSignInViewModel viewModel);

  /**
   * Each action is set independently, and either one may be null.
   */
  public abstract void setPrimaryAction(@Nullable ActionDordaDorVD primaryAction);

  public abstract void setSecondaryAction(@Nullable ActionDordaDorVD secondaryAction);

  @NonNull
  public static EnterDordaDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless the app has installed a default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and is the single place that names the layout resource for
   * this binding.
   */
  @Deprecated
  @NonNull
  public static EnterDordaDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while LayoutIds.enterDordaDor inflates to an
    // EnterDordaDorBinding.
    return (EnterDordaDorBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.enterDordaDor, root, attachToRoot, component);
  }
}
