/*
 * Adds Hilt injection to MerlinBuySearchFragment over MerlinBaseFragment. The first attach wraps
 * the host context, a FragmentComponentManager is created lazily, and its component, cast to
 * MerlinBuySearchFragmentInjector, injects the fragment once. getContext and onGetLayoutInflater
 * return wrapped contexts through which the fragment's component can be reached, and default
 * ViewModel creation goes through Hilt. Since the wrapper, manager and injected flag persist
 * across detach, the fragment may only re-attach to the activity it first used.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement;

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
public abstract class Hilt_MerlinBuySearchFragment extends MerlinBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper baseContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a manager built under the lock by one thread is seen fully constructed by another
   * thread reading it outside the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true once set, which makes the two onAttach overloads together inject the fragment no
   * more than once.
   */
  private boolean injected = false;

  private void initializeBaseContext() {
    // Runs once. The wrapper and the disableGetContextFix flag are both taken from the first context
    // seen, and the flag stays false before that.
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
    // The outer test avoids locking after creation; the inner test keeps two racing threads from
    // both creating a manager.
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
      // The flag flips before inject runs, so an exception from inject leaves it true and no later
      // attach retries.
      injected = true;
      ((MerlinBuySearchFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
    // Hilt's factory wraps the inherited default factory and falls back to it for ViewModels Hilt
    // does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // Calling super first means super.getContext() is available when initializeBaseContext reads
    // it.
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
    // The check uses the wrapper saved before initializeBaseContext, so it passes on a first
    // attach when that is null and fails when a later attach brings a different activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeBaseContext();
    injectIfNeeded();
  }
}
