/*
 * Abstract fragment base that gives the fragment a Hilt-aware context and injects it once through
 * a lazily built component. On attach, initContext wraps the host context and reads the getContext
 * flag, then injectOnce builds the component manager, casts its component to SelbeVanInjector and
 * injects this object as a SelbeVanComposeFragment. getContext, the layout inflater and the
 * default ViewModel factory all go through the same wrapper or component.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

@Instrumented
public abstract class SelbeVanFragmentBase extends NewMinoLioComposeFragment
    implements GeneratedComponentManager {
  /**
   * Built from the host context on the first initContext call and reused after that; nothing here
   * resets it.
   */
  private ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper after the fragment's own context has gone
   * null.
   */
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the manager is created only once
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before inject runs, so if inject throws, later attaches do not try again.
      injected = true;
      ((SelbeVanInjector) generatedComponent()).inject(
          UnsafeCasts.<SelbeVanComposeFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, null is returned unless the flag says otherwise
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Once built, the wrapper is returned even after a detach if the fix is disabled.
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // initContext comes first so contextWrapper exists before injection starts.
    initContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a copy of the parent inflater whose context is a new Hilt wrapper, leaving the
    // parent inflater unchanged.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach must reach the activity behind the stored wrapper: first attach to A, a
    // later attach to A passes, and any other activity makes checkState throw.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    injectOnce();
  }

}
