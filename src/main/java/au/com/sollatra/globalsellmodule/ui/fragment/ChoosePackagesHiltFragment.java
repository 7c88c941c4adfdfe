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
 * Injects as ChoosePackagesComposeFragment through ChoosePackagesInjector, reached via generatedComponent on
 * UnsafeCasts.unsafeCast(this) cast to GeneratedComponentManagerHolder. Holds no FragmentComponentManager field.
 */
@Instrumented
public abstract class ChoosePackagesHiltFragment extends MinoLioComposeFragment {
  private ContextWrapper componentContext6;

  private boolean injectedContext4;

  private boolean injected6 = false;

  private void initComponentContext() {
    // Only the first attach builds the wrapper, so injectedContext4 keeps the answer FragmentGetContextFix.isFragmentGetContextFixDisabled gave
    // for that first context.
    if (componentContext6 == null) {
      componentContext6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedContext4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectFragment() {
    // Repeated onAttach calls inject only once. Because the flag flips first, an exception inside
    // injection is not retried.
    if (!injected6) {
      injected6 = true;
      ((ChoosePackagesInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectChoosePackages(UnsafeCasts.<ChoosePackagesComposeFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext6 == null
            || FragmentComponentManager.findActivity(componentContext6) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
