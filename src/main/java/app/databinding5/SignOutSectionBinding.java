/*
 * Abstract binding for the sign-out section: a relative layout root and one text view, with the
 * click listener and the sign-out view data as bindable variables. inflate creates it from
 * LayoutIds.sign_out_section through ViewDataBinding.inflateInternal, using the default binding
 * component unless one is passed. The abstract setters let the subclass record which variable
 * changed before a rebind.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.signout.SignOutSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SignOutSectionBinding extends ViewDataBinding {
  @Bindable
  protected MyAccountFragment.AccountItemsClickHandler mListener;

  @Bindable
  protected SignOutSectionViewData mSignOutSection;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  /**
   * Stores the root layout and text view handed over by the subclass; the parent receives the
   * binding component, the root view and the count of observable fields.
   */
  protected SignOutSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static SignOutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form using the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignOutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sign-out section layout id and returns the binding registered for it, cast to
    // this type.
    return ViewDataBinding.<SignOutSectionBinding>inflateInternal(inflater, LayoutIds.sign_out_section, root, attachToRoot, component);
  }

  public abstract void setListener(@Nullable MyAccountFragment.AccountItemsClickHandler listener);

  public abstract void setSignOutSection(@Nullable SignOutSectionViewData signOutSection);
}
