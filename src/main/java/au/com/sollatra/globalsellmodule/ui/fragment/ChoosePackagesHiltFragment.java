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
 * Injects as ChoosePackagesComposeFragment through ChoosePackagesInjector, reached via K0 on
 * e_2.a(this) cast to c_2. Holds no f_2 field.
 */
@Instrumented
public abstract class ChoosePackagesHiltFragment extends MinoLioComposeFragment {
  private ContextWrapper componentContext6;

  private boolean injectedContext4;

  private boolean injected6 = false;

  private void initComponentContext() {
    // Only the first attach builds the wrapper, so injectedContext4 keeps the answer a_2.a gave
    // for that first context.
    if (componentContext6 == null) {
      componentContext6 = f_2.b(super.getContext(), this);
      injectedContext4 = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !injectedContext4) {
      return null;
    }
    initComponentContext();
    return componentContext6;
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
    // Repeated onAttach calls inject only once. Because the flag flips first, an exception inside
    // injection is not retried.
    if (!injected6) {
      injected6 = true;
      ((ChoosePackagesInjector) ((c_2) e_2.a(this)).K0()).injectChoosePackages((ChoosePackagesComposeFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    d_2.c(
        componentContext6 == null
            || f_2.d(componentContext6) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
