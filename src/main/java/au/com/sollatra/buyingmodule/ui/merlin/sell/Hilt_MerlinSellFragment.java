/*
 * Prepares a MerlinBaseFragment for dependency injection: the first attach wraps the host context
 * and injects the concrete MerlinSellFragment once through a lazily created component manager.
 * From then on getContext and the layout inflater hand out contexts built around that wrapper. The
 * wrapper and disableGetContextFix are set together and never cleared, and injected keeps a
 * repeated attach from injecting twice.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell;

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
public abstract class Hilt_MerlinSellFragment extends MerlinBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Defaults to false before the first attach, so getContext on a fragment that was never attached
   * returns null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that a non-null value read without the lock refers to a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector is called, so a repeated or failed injection does not run again.
   */
  private boolean injected = false;

  /**
   * The wrapper is built once; later calls keep both it and the first disableGetContextFix
   * value.
   */
  private void initializeComponentContext() {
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
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final FragmentComponentManager componentManager() {
    // The unlocked check is the fast path after creation; the locked recheck stops a second thread
    // from replacing a manager the first has just set.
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
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The cast after this line needs the object from generatedComponent to implement
      // MerlinSellFragmentInjector.
      injected = true;
      ((MerlinSellFragmentInjector) generatedComponent()).injectFragment((MerlinSellFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null; a false flag gives null, and a true flag
    // gives the wrapper kept from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited default factory to DefaultViewModelFactories and returns whatever
    // factory that call produces.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before inject(), so code that reads getContext() during injection
    // does not get null.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see a wrapper of the inflater bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On re-attach, a wrapper tied to another activity raises IllegalStateException; with no
    // earlier wrapper the check passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
