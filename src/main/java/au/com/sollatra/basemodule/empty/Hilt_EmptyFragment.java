/*
 * Supplies Hilt wiring for EmptyFragment. It wraps the fragment's context in a component context,
 * creates the FragmentComponentManager lazily under a lock, and injects the fragment once through
 * the generated component. On attach it checks that any earlier wrapper belongs to the same
 * activity, then builds the wrapper, then injects. Both getContext and the layout inflater hand
 * out the wrapped context, so inflated views and callers resolve Hilt dependencies from it. The
 * default ViewModel factory is also routed through Hilt.
 */
package au.com.sollatra.basemodule.empty;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fragment.callback.EmptyFragmentListener;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

@Instrumented
public abstract class Hilt_EmptyFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * volatile so that the unlocked first check in componentManager sees a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first created, and it decides what getContext
   * returns while detached.
   */
  private boolean disableGetContextFix;

  private final Object componentLock = new Object();

  private void ensureComponentContext() {
    // The wrapper is created only once per fragment instance and kept across later attaches.
    if(contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // check is repeated inside so two threads cannot both create one.
    if(componentManager == null) {
      synchronized(componentLock) {
        if(componentManager == null) {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless the fix flag is disabled, in which case the kept
    // wrapper is returned instead.
    if(super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment attached again must attach to the same activity its wrapper was built for;
    // otherwise the precondition fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
    	"onAttach called multiple times with different Context! Hilt Fragments"
    		+ " should not be retained.");
    // The wrapper has to exist before injection, since injection resolves through the component
    // tied to it.
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the Hilt wrapper, so views inflated by this fragment see the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectIfNeeded() {
    // The flag makes injection run once even if onAttach is called more than once. It is set
    // before injecting.
    if (!injectionDone) {
      injectionDone = true;
      ((EmptyFragmentListener) generatedComponent()).onEmptyFragment((EmptyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injectionDone = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The parent's default factory is passed to Hilt, which wraps it for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
