package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ay.a_2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Keeps no f_2. Injection goes through K0 of e_2.a(this) cast to c_2, as
 * SellerCreateAdPaymentOffsiteComposeFragment.
 */
@Instrumented
public abstract class SellerPaymentOffsiteHiltFragment extends MinoLioComposeFragment {
  private ContextWrapper componentContext9;

  private boolean injectedContext7;

  private boolean injected9 = false;

  private void initComponentContext() {
    // Runs only at the first attach, so injectedContext7 keeps the a_2.a result for that first
    // context.
    if (componentContext9 == null) {
      componentContext9 = f_2.b(super.getContext(), this);
      injectedContext7 = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !injectedContext7) {
      return null;
    }
    initComponentContext();
    return componentContext9;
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
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  protected void injectFragment() {
    // Set before the call, so both onAttach overloads reach injectOffsiteCompose once and a
    // failure is not retried.
    if (!injected9) {
      injected9 = true;
      ((SellerPaymentOffsiteComposeInjector) ((c_2) e_2.a(this)).K0()).injectOffsiteCompose((SellerCreateAdPaymentOffsiteComposeFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    d_2.c(
        componentContext9 == null
            || f_2.d(componentContext9) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
