/*
 * Gives a compose fragment a Hilt component context and runs its member injection once, without
 * owning a component manager. Each onAttach overload calls super first so super.getContext() is
 * set, then initComponentContext wraps that context, then injectFragment fetches the component by
 * treating this object as a GeneratedComponentManagerHolder. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and componentContext, disableGetContextFix and injected hold the
 * state set during the first attach.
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
 * Keeps no FragmentComponentManager of its own. Injection calls generatedComponent on UnsafeCasts.unsafeCast(this) cast to GeneratedComponentManagerHolder, then injects as
 * AdPackageComposeFragment.
 */
@Instrumented
public abstract class AdPackageHiltFragment extends MinoLioComposeFragment {
  /**
   * Wrapper around the first attached context; nothing in this class sets it back to null, so
   * later attaches reuse it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Lets only the first of the two attach callbacks on this instance reach the inject call.
   */
  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before any attach, super.getContext() is null and disableGetContextFix is still
    // false, so this returns null instead of wrapping a null context.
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
      // Set ahead of the inject call, so an exception during injection is not retried by a later
      // attach. The runtime object must implement GeneratedComponentManagerHolder, or the
      // interface cast throws ClassCastException.
      injected = true;
      ((AdPackageInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<AdPackageComposeFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds only before any wrapper exists, or when FragmentComponentManager.d of that wrapper is this same activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
