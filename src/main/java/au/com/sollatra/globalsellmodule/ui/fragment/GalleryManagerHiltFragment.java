/*
 * Gives a compose fragment a Hilt component context and injects it through GalleryManagerInjector
 * exactly once. Attach callbacks run super, call initComponentContext to wrap the first context,
 * and then call injectFragment, guarded by the injected flag. getContext returns that stored
 * wrapper, and onGetLayoutInflater returns a clone of super's inflater with its own wrapper.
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
 * Injects as GalleryManagerComposeFragment via GalleryManagerInjector, using generatedComponent of UnsafeCasts.unsafeCast(this)
 * cast to GeneratedComponentManagerHolder. No FragmentComponentManager field is kept.
 */
@Instrumented
public abstract class GalleryManagerHiltFragment extends MinoLioComposeFragment {
  /**
   * Holds the wrapper from the first attach; every later getContext call returns this same object.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Only the first injectFragment call on this instance reaches the inject call.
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
    // Example: called before attach, super.getContext() is null and the flag is still false, so
    // null is returned and no wrapper is built.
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
    // cloneInContext leaves super's inflater untouched and returns a new one bound to the FragmentComponentManager.c
    // context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so an exception thrown by the injector leaves the flag true and no
      // retry happens.
      injected = true;
      ((GalleryManagerInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<GalleryManagerComposeFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper tied to another activity makes this throw IllegalStateException.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
