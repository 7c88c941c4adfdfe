/*
 * Abstract fragment base that connects MerlinGenericUIFragment to Hilt injection. It builds one
 * FragmentComponentManager lazily and casts that manager's component to
 * MerlinGenericUIFragmentInjector to inject the concrete fragment. Both onAttach overloads first
 * build a ContextWrapper around the host context and then call inject, and a flag keeps injection
 * to a single run. getContext, the layout inflater and the default ViewModel factory all pass
 * through Hilt helpers, so code further down sees this fragment's component rather than the bare
 * host.
 */
package au.com.sollatra.globalapp.ui.merlingenericui;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class Hilt_MerlinGenericUIFragment extends MerlinBaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Built from the first host context that is seen and kept for the rest of the fragment's life;
   * getContext returns this object instead of the raw host context.
   */
  private  ContextWrapper contextWrapper;

  /**
   * Stays false until the wrapper is built, so before the first attach getContext returns null
   * whenever there is no host context.
   */
  private   boolean disableGetContextFix;

  private final  Object componentManagerLock = new Object();

  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully constructed
   * instance.
   */
  private volatile  FragmentComponentManager componentManager;

  /**
   * Set before the injector call, so whichever onAttach overload runs second finds it true and
   * skips injection.
   */
  private  boolean injectCalled = false;

  /**
   * Builds the wrapper once; later calls keep the first wrapper and the disableGetContextFix flag from that
   * same moment.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Uses double-checked locking: the lock is taken only while the field is still null, and the
   * second check stops two threads from each building a manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * An overridable hook that componentManager() calls at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast assumes the generated component implements MerlinGenericUIFragmentInjector and that
   * this object is really a MerlinGenericUIFragment.
   */
  protected void inject() {
    if (!injectCalled) {
      injectCalled = true;
      ((MerlinGenericUIFragmentInjector) this.generatedComponent()).injectMerlinGenericUIFragment(
          (MerlinGenericUIFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Null before attach unless disableGetContextFix is set; otherwise always the wrapper, not the
   * raw host context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // For example, when a host context is present, the first call builds the wrapper and every
    // later call returns that same object.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's fragment factory, so ViewModels obtained by default
    // for this fragment go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so super.getContext() already returns the new host context when
    // the wrapper is built.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call creates a fresh wrapper around the inflater, so views inflated through it see this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext runs. On the first attach it is null and the check
    // passes; on any later attach, the existing wrapper must resolve to the same activity or the
    // check fails with the message below.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
