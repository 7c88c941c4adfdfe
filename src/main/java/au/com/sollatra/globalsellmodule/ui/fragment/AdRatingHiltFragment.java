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
 * Keeps no f_2 of its own. injectAdRating is called on the K0 result of e_2.a(this) cast to c_2.
 */
@Instrumented
public abstract class AdRatingHiltFragment extends MinoLioComposeFragment {
  private ContextWrapper componentContext4;

  private boolean injectedContext3;

  private boolean injected4 = false;

  private void initComponentContext() {
    if (componentContext4 == null) {
      componentContext4 = f_2.b(super.getContext(), this);
      injectedContext3 = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while detached with injectedContext3 false. Once built, the same wrapper
    // is returned for the fragment's whole life.
    if (super.getContext() == null && !injectedContext3) {
      return null;
    }
    initComponentContext();
    return componentContext4;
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
    // The flag flips before the call, so of the two onAttach overloads only the first reaches
    // injectAdRating.
    if (!injected4) {
      injected4 = true;
      ((AdRatingFragmentInjector) ((c_2) e_2.a(this)).K0()).injectAdRating((AdRatingComposeFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    d_2.c(
        componentContext4 == null
            || f_2.d(componentContext4) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
