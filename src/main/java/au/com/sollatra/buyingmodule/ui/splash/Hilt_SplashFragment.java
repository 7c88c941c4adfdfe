/*
 * Connects the splash fragment to Dagger Hilt. When the fragment attaches, this class wraps the
 * host context, lazily builds a component manager and injects the fragment's members through
 * SplashFragmentComponent no more than once. Both onAttach overloads share componentContext and
 * injectionDone, so whichever overload runs first does the work and the other finds it done.
 * getContext, onGetLayoutInflater and the default ViewModel factory all hand out Hilt-aware
 * objects in place of the plain ones.
 */
package au.com.sollatra.buyingmodule.ui.splash;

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

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class Hilt_SplashFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager when
   * another thread published it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injectionDone;

  public Hilt_SplashFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void injectContextIfNeeded() {
    if (componentContext == null) {
      // Runs only on the first call; every later attach keeps this wrapper, and onAttach(Activity)
      // checks it against the new activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only before attach while disableGetContextFix is unset; otherwise the wrapper is returned in place
    // of super's context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectContextIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock and the second null test make createComponentManager run at most once when two
      // threads both see null at first.
      synchronized(componentManagerLock) {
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    injectOnce();
  }

  protected void injectOnce() {
    if (!injectionDone) {
      // The flag is set before injecting, so the second onAttach overload finds it true; the cast
      // assumes the concrete subclass is SplashFragment.
      injectionDone = true;
      ((SplashFragmentComponent) generatedComponent()).injectSplashFragment((SplashFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper tied to this fragment, so views inflated through it get a
    // Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Passes on a first attach, when no wrapper exists yet; after that, the wrapper's activity
    // must be the one now attaching.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    injectOnce();
  }
}
