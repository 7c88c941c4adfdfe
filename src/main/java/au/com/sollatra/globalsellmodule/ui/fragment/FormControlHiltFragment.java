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
 * Injects as FormControlComposeFragment via FormControlInjector, reached through K0 on e_2.a(this)
 * cast to c_2. No component manager is held here.
 */
@Instrumented
public abstract class FormControlHiltFragment extends MinoLioComposeFragment {
  private ContextWrapper componentContext7;

  private boolean injectedContext5;

  private boolean injected7 = false;

  private void initComponentContext() {
    if (componentContext7 == null) {
      componentContext7 = f_2.b(super.getContext(), this);
      injectedContext5 = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !injectedContext5) {
      return null;
    }
    initComponentContext();
    return componentContext7;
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
    // Set before the inject call, so both onAttach overloads cause one injection and a throwing
    // inject is not repeated.
    if (!injected7) {
      injected7 = true;
      ((FormControlInjector) ((c_2) e_2.a(this)).K0()).inject((FormControlComposeFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when nothing is wrapped yet, or when the wrapper's f_2.d result is this activity.
    d_2.c(
        componentContext7 == null
            || f_2.d(componentContext7) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
