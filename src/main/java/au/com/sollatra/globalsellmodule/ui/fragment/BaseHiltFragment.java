/*
 * Owns the Hilt component behind generatedComponent and injects the fragment into it once per
 * instance. componentManager creates a FragmentComponentManager lazily under double-checked
 * locking, generatedComponent delegates to it, and injectFragment casts the result to
 * MinoLioComposeInjector. Attach callbacks run super, wrap the first context, then inject.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory pass their results
 * through Hilt helpers.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Implements GeneratedComponentManagerHolder through a lazily created FragmentComponentManager of its own. On first attach it injects itself as
 * MinoLioComposeFragment.
 */
@Instrumented
public abstract class BaseHiltFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a thread reading it outside componentLock sees either null or a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private monitor used only by componentManager, so no outside code can contend for this lock.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The null guard fixes the wrapper and disableGetContextFix at the first attach; later calls never
   * rebuild them.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null only while detached with disableGetContextFix false. That includes every call before
    // the first attach, because the flag is still false then.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes super's factory to DefaultViewModelFactories.getFragmentFactory and returns that
    // result as this fragment's default factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Cloning keeps super's inflater unchanged. Views inflated from the clone get the FragmentComponentManager.c
    // context instead.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Example: two threads both read null. One takes the lock and creates the manager. The other
   * rereads inside the lock, sees it set and returns the same instance, so createComponentManager
   * runs once.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Hook called at most once per instance by componentManager; overriding it changes which manager
   * backs generatedComponent.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Flag set before generatedComponent is called, so if building the component or injecting
      // throws, no later attach tries again.
      injected = true;
      ((MinoLioComposeInjector) generatedComponent()).inject(UnsafeCasts.<MinoLioComposeFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
