/*
 * Owns a Hilt component and injects the fragment into it through AdEditSummaryInjector once per
 * instance. componentManager creates the FragmentComponentManager lazily under double-checked
 * locking, and generatedComponent reads through it. Both attach callbacks run super, wrap the
 * first context and inject. The context, the layout inflater and the default ViewModel factory are
 * all passed through Hilt helpers before they are returned.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds its own FragmentComponentManager, built on first use to back generatedComponent. On first attach it injects itself as
 * AdEditSummaryComposeFragment.
 */
@Instrumented
public abstract class NewMinoLioHiltFragment extends NewMinoLioComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a reader that skips the lock sees either null or a completely constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Used only to serialize the creation in componentManager.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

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

  /**
   * Example: two threads read null at once. The first to lock creates the manager, and the second
   * rereads inside the lock, finds it set and returns it, so createComponentManager runs once.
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
   * Overridable factory that componentManager calls at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag goes up before the component is fetched, so if injection throws, a later attach
      // does not retry it.
      injected = true;
      ((AdEditSummaryInjector) generatedComponent()).inject(UnsafeCasts.<AdEditSummaryComposeFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while detached and disableGetContextFix is false. Otherwise it returns the
    // wrapper built at first attach, even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands super's factory to DefaultViewModelFactories.getFragmentFactory and returns what that
    // call builds.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes before the first wrapper exists. Once one exists, attaching to a different activity
    // throws IllegalStateException.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
