/*
 * Connects a fragment to Hilt: it builds a FragmentComponentManager lazily, wraps the host context
 * so getContext() and inflated views see the fragment's component, and injects the subclass once
 * when it is attached. Both onAttach overloads build the context wrapper first and then call
 * inject(), which casts the generated component to MerlinEditorialDetailFragmentInjector.
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory and
 * passes it the superclass factory.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail;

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
public abstract class Hilt_MerlinEditorialDetailFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
  // Context wrapper carrying this fragment's component; created lazily.
  private ContextWrapper hiltContextWrapper;

  // Lets getContext() keep returning the wrapper when the host context is gone.
  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked locking in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private monitor for that locking, so code that locks on the fragment itself cannot hold up
   * component creation.
   */
  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag limits injection to one run per instance.
   */
  private boolean injected = false;

  private void injectIfNeeded() {
    // Only the first call builds the wrapper, and the flag is read from that same host context and
    // not refreshed later.
    if (hiltContextWrapper == null) {

      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // The flag starts false and is set only when the wrapper is built. Before the first attach, a
    // detached fragment therefore returns null. After attach, it returns the cached wrapper only
    // if the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return hiltContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The read outside the lock skips locking once the manager exists. The second check inside the
    // lock stops two racing threads from each creating a manager.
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
   * Creates the component manager; subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the injector runs, so a nested call does nothing, and an injection
    // that throws is not retried.
    if (!injected) {
      injected = true;
      ( (MerlinEditorialDetailFragmentInjector) generatedComponent() ).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every cloned inflater gets a new wrapper over the inflater's own context, so the views it
    // inflates can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;

    // When a wrapper already exists, it must resolve to this same activity. Attaching to a
    // different activity fails the state check before any injection happens.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }
}
