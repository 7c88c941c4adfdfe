/*
 * Declares the typed view holder for the profile email layout, with twelve public final views and
 * a bindable PasswordConfirmViewModel. It also provides static factories that inflate the layout.
 * inflate takes the default binding component and delegates to inflateWithComponent, which passes
 * LayoutIds.profileEmail to ViewDataBinding.inflateInternal and returns a binding of this type for
 * the inflated views. Callers then pass a view model to setViewModel, which starts observing it
 * and schedules a rebind.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.profile.email.PasswordConfirmViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ProfileEmailBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ConstraintLayout contentLayout;

  /**
   * This public rootLayout is the view at binding index 3, not the layout's root view;
   * ProfileEmailBindingImpl keeps the root separately as rootLayout5.
   */
  public final ConstraintLayout rootLayout;

  public final DotLoadingIndicatorView loadingIndicator;

  public final MaterialButton submitButton;

  public final Toolbar toolbar;

  public final APIErrorViewComponent errorView;

  public final MaterialTextView titleText;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final MaterialTextView subtitleText;

  public final MaterialTextView messageText;

  /**
   * ProfileEmailBindingImpl reads this on every rebind; a null value leaves the content layout and
   * the submit button VISIBLE.
   */
  @Bindable
  protected PasswordConfirmViewModel viewModel;

  /**
   * _localFieldCount is the number of observer slots; ProfileEmailBindingImpl passes 2.
   */
  protected ProfileEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      DotLoadingIndicatorView loadingIndicator, MaterialButton submitButton, Toolbar toolbar,
      APIErrorViewComponent errorView, MaterialTextView titleText, TextInputEditText emailInput,
      TextInputLayout emailLayout, MaterialTextView subtitleText, MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.loadingIndicator = loadingIndicator;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.errorView = errorView;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

  /**
   * attachToRoot has the usual LayoutInflater meaning: when true, the inflated layout is added to
   * root. The component comes from DataBindingUtil.getDefaultComponent.
   */
  public static ProfileEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that supply their own binding component; the component object is handed as
   * given to inflateInternal together with the profileEmail layout id.
   */
  @Deprecated
  public static ProfileEmailBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileEmailBinding>inflateInternal(inflater, LayoutIds.profileEmail, root,
                 attachToRoot, component);
  }

  public abstract void setViewModel(PasswordConfirmViewModel viewModel);
}
