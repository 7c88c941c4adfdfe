/*
 * Gives a compose fragment a Hilt component context and injects it through ChoosePackagesInjector
 * once. Attach callbacks call super, build the wrapper if it is absent and call injectFragment,
 * which the injected flag makes a no-op after its first run. getContext returns the stored
 * wrapper, and onGetLayoutInflater clones super's inflater around a wrapper of that inflater.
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
 * Injects as ChoosePackagesComposeFragment through ChoosePackagesInjector, reached via generatedComponent on
 * UnsafeCasts.unsafeCast(this) cast to GeneratedComponentManagerHolder. Holds no FragmentComponentManager field.
 */
@Instrumented
public abstract class ChoosePackagesHiltFragment extends MinoLioComposeFragment {
  /**
   * Created once from super.getContext() and returned by getContext for the rest of the instance's
   * life.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initComponentContext() {
    // Only the first attach builds the wrapper, so disableGetContextFix keeps the answer FragmentGetContextFix.isFragmentGetContextFixDisabled gave
    // for that first context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: with no attach yet, the flag is false and super has no context, so null comes back.
    // After a detach with the flag true, the old wrapper comes back.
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
      // Set before the component lookup, so an injection that throws is not retried by the other
      // onAttach overload.
      injected = true;
      ((ChoosePackagesInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectChoosePackages(UnsafeCasts.<ChoosePackagesComposeFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists for another activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
