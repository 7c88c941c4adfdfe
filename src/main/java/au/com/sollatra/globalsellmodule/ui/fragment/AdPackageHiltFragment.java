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
 * Keeps no f_2 of its own. Injection calls K0 on e_2.a(this) cast to c_2, then injects as
 * AdPackageComposeFragment.
 */
@Instrumented
public abstract class AdPackageHiltFragment extends MinoLioComposeFragment {
  private ContextWrapper componentContext3;

  private boolean injectedContext2;

  private boolean injected3 = false;

  private void initComponentContext() {
    if (componentContext3 == null) {
      componentContext3 = f_2.b(super.getContext(), this);
      injectedContext2 = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !injectedContext2) {
      return null;
    }
    initComponentContext();
    return componentContext3;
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
    // Set before injecting, so onAttach(Context) and onAttach(Activity) together inject once, and
    // a failed inject is never retried.
    if (!injected3) {
      injected3 = true;
      ((AdPackageInjector) ((c_2) e_2.a(this)).K0()).inject((AdPackageComposeFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds only before any wrapper exists, or when f_2.d of that wrapper is this same activity.
    d_2.c(
        componentContext3 == null
            || f_2.d(componentContext3) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
