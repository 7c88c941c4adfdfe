/*
 * Attaches a Hilt component context to a compose fragment and injects it through
 * AdRatingFragmentInjector once per instance. Both onAttach overloads run super first, then
 * initComponentContext, then injectFragment. The first of these builds the context wrapper and
 * reads the get-context flag, and the injected flag turns every later injectFragment call into a
 * no-op. getContext and onGetLayoutInflater return contexts wrapped by FragmentComponentManager.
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
 * Keeps no FragmentComponentManager of its own. injectAdRating is called on the generatedComponent result of UnsafeCasts.unsafeCast(this) cast to GeneratedComponentManagerHolder.
 */
@Instrumented
public abstract class AdRatingHiltFragment extends MinoLioComposeFragment {
  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix at the moment the wrapper is built. It is false until then,
   * which is why getContext returns null before the first attach.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while detached with disableGetContextFix false. Once built, the same wrapper
    // is returned for the fragment's whole life.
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
    // The new wrapper is built around the inflater that super returned, not around
    // componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectFragment() {
    if (!injected) {
      // Flag set before the cast and the inject call, so a failed injection is not attempted again
      // on the next attach.
      injected = true;
      ((AdRatingFragmentInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectAdRating(UnsafeCasts.<AdRatingComposeFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, so a
    // retained fragment reattached to a new activity fails here.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
