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
 * Injects as GalleryManagerComposeFragment via GalleryManagerInjector, using K0 of e_2.a(this)
 * cast to c_2. No f_2 field is kept.
 */
@Instrumented
public abstract class GalleryManagerHiltFragment extends MinoLioComposeFragment {
  private ContextWrapper componentContext8;

  private boolean injectedContext6;

  private boolean injected8 = false;

  private void initComponentContext() {
    if (componentContext8 == null) {
      componentContext8 = f_2.b(super.getContext(), this);
      injectedContext6 = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !injectedContext6) {
      return null;
    }
    initComponentContext();
    return componentContext8;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // cloneInContext leaves super's inflater untouched and returns a new one bound to the f_2.c
    // context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  protected void injectFragment() {
    // The flag flips first, so the Context and Activity attach callbacks inject once and a failed
    // inject stays skipped.
    if (!injected8) {
      injected8 = true;
      ((GalleryManagerInjector) ((c_2) e_2.a(this)).K0()).inject((GalleryManagerComposeFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    d_2.c(
        componentContext8 == null
            || f_2.d(componentContext8) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
