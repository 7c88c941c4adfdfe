/*
 * Adds Dagger Hilt injection to an EnquiryBaseDialogFragment subclass, injecting it as a
 * ContactSellerPrivacyDialog through EnquiryDialogFragmentComponent. Attaching wraps the host
 * context once, lazily creates the component manager and injects no more than once. Both onAttach
 * overloads share componentContext and injectionDone, so whichever runs first does the work.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand back Hilt-aware
 * objects bound to this fragment.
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
public abstract class Hilt_EnquiryDialogFragment extends EnquiryBaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the double-checked null test in componentManager(), so other threads see a
   * fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Only ever goes from false to true, so reattaching never injects again.
   */
  private boolean injectionDone;

  public Hilt_EnquiryDialogFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void injectContextIfNeeded() {
    if (componentContext == null) {
      // Built once; later attaches reuse it, and onAttach(Activity) compares its activity with the
      // new one.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with disableGetContextFix unset, this returns null rather than a wrapper.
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
      // The lock and the repeated null test keep createComponentManager to one call under a race.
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
    // The clone carries a wrapper tied to this fragment, so views inflated with it get a
    // Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injectionDone) {
      // The flag is set before injecting, so the other onAttach overload skips it; the cast
      // requires the concrete instance to be a ContactSellerPrivacyDialog.
      injectionDone = true;
      ((EnquiryDialogFragmentComponent) generatedComponent()).injectEnquiryDialogFragment((ContactSellerPrivacyDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }
}
