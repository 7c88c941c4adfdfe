/*
 * Gives a compose fragment a Hilt component context and injects it through
 * SellerPaymentOffsiteComposeInjector once per instance. Both onAttach overloads call super so
 * super.getContext() is set, then initComponentContext builds the wrapper if none exists, then
 * injectFragment runs, guarded by the injected flag. getContext returns the stored wrapper, and
 * onGetLayoutInflater clones super's inflater around a wrapper of it.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Keeps no FragmentComponentManager. Injection goes through generatedComponent of UnsafeCasts.unsafeCast(this) cast to GeneratedComponentManagerHolder, as
 * SellerCreateAdPaymentOffsiteComposeFragment.
 */
@Instrumented
public abstract class SellerPaymentOffsiteHiltFragment extends MinoLioComposeFragment {
  /**
   * Built from the first attached context; the class never replaces it, so getContext returns the
   * same wrapper from then on.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initComponentContext() {
    // Runs only at the first attach, so disableGetContextFix keeps the FragmentGetContextFix.isFragmentGetContextFixDisabled result for that first
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: detached with no attach yet, the flag is false, so this returns null. Detached
    // later with the flag true, it returns the first wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectFragment() {
    if (!injected) {
      // Flag raised before the inject call, so an exception in injection is not retried by the
      // other attach overload or a later attach.
      injected = true;
      ((SellerPaymentOffsiteComposeInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectOffsiteCompose(UnsafeCasts.<SellerCreateAdPaymentOffsiteComposeFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when the existing wrapper's activity differs from the one now
    // attaching.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
