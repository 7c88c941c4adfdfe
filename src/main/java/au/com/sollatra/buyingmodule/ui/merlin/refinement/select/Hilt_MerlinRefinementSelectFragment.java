/*
 * Gives MerlinRefinementSelectFragment Hilt injection on top of MerlinBaseFragment. On first
 * attach the host context is wrapped, a FragmentComponentManager is created on demand, and its
 * component, cast to MerlinRefinementSelectFragmentInjector, injects the fragment once. getContext
 * and onGetLayoutInflater expose wrapped contexts that lead to the fragment's component, and the
 * default ViewModel factory is routed through Hilt. The wrapper, manager and injected flag survive
 * detach, so the instance must come back to the same activity.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_MerlinRefinementSelectFragment extends MerlinBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper baseContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a manager built under the lock by one thread is seen fully constructed by another
   * thread reading it outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never cleared, so whichever onAttach overload runs first injects and any later call skips it.
   */
  private boolean injected = false;

  private void initializeBaseContext() {
    // Only the first call builds the wrapper and records disableGetContextFix; until then getContext
    // returns null for a detached fragment.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked test is the fast path; the locked test ensures only one of two racing threads
    // creates the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void injectIfNeeded() {
    if (!injected) {
      // Set ahead of inject, so a throw from inject still marks the fragment injected and no retry
      // happens on re-attach.
      injected = true;
      ((MerlinRefinementSelectFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the fallback is enabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeBaseContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory sits over the inherited default factory and delegates to it for ViewModels
    // Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must come first so initializeBaseContext finds a non-null super.getContext().
    super.onAttach(context);
    initializeBaseContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = baseContext;
    // The wrapper is read before initializeBaseContext runs, so a first attach passes with null
    // while a re-attach to another activity fails the check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeBaseContext();
    injectIfNeeded();
  }
}
