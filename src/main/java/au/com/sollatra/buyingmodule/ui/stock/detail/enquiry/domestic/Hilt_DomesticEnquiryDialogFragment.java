/*
 * Adds Dagger Hilt injection to an EnquiryBaseDialogFragment subclass. Attaching wraps the host
 * context once, lazily creates a component manager and injects the instance through
 * EnquiryDialogComponent no more than once. Both onAttach overloads share componentContext and
 * injectionDone, so the work happens on whichever runs first. The context, the layout inflater and
 * the default ViewModel factory are all replaced by Hilt-aware versions bound to this fragment.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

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

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class Hilt_DomesticEnquiryDialogFragment extends EnquiryBaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile backs the double-checked read in componentManager(), so other threads see a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injectionDone;

  public Hilt_DomesticEnquiryDialogFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void injectContextIfNeeded() {
    if (componentContext == null) {
      // Only the first call gets here; disableGetContextFix is taken from the same super context
      // at that moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when super has no context and disableGetContextFix was never set.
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
      // Locking plus the second null check keeps createComponentManager to one call when threads
      // race.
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
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment through the cloned inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injectionDone) {
      // The flag is set before injecting, so the other onAttach overload does nothing; the cast
      // needs the concrete instance to be a RequestCallbackFragment.
      injectionDone = true;
      ((EnquiryDialogComponent) generatedComponent()).injectEnquiryDialog((RequestCallbackFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A null wrapper means this is the first attach, and the check passes; otherwise the wrapper's
    // activity must match the one attaching now.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }
}
