/*
 * Owns a Hilt component for a compose fragment and injects the fragment into it once per instance.
 * componentManager builds one FragmentComponentManager on demand with double-checked locking, and
 * generatedComponent delegates to it. Attach callbacks run super, wrap the first context, then
 * call injectFragment, guarded by the injected flag. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route their results through Hilt helpers.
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
 * Own lazily built FragmentComponentManager backs generatedComponent. On first attach it injects itself as
 * SellerCreateAdPaymentComposeFragment via SellerCreateAdPaymentInjector.
 */
@Instrumented
public abstract class SellerPaymentHiltFragment extends NewMinoLioComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked check in componentManager observes a fully built manager or null.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock object kept private to this class, serializing only the manager's creation.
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
   * Example: threads A and B both read null. A enters the lock and creates the manager, then B
   * enters, rereads it as non-null and returns A's manager, so createComponentManager runs once.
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
   * Hook invoked at most once per instance from componentManager; overriding it replaces the
   * manager behind generatedComponent.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // Set before generatedComponent is called, so if the component cannot be built or injection
      // throws, no later attach retries.
      injected = true;
      ((SellerCreateAdPaymentInjector) generatedComponent()).inject(UnsafeCasts.<SellerCreateAdPaymentComposeFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, super.getContext() is null and disableGetContextFix is
    // false, so null is returned. After a detach with the flag true, the old wrapper is returned
    // instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps super's factory via DefaultViewModelFactories.getFragmentFactory and returns the
    // result as the default ViewModel factory.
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
    // Passes only before any wrapper exists, or when FragmentComponentManager.d of the wrapper is this activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
