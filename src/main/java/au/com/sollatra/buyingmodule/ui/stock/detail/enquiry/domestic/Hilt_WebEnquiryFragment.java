/*
 * Adds Dagger Hilt injection to a WebPageFragment subclass, injecting it as a WebEnquiryFragment
 * through WebEnquiryFragmentComponent. Attaching wraps the host context once, lazily creates the
 * component manager and injects no more than once. The two onAttach overloads share
 * componentContext and injectionDone, so the second finds the work done. The context, the layout
 * inflater and the default ViewModel factory are replaced by Hilt-aware versions bound to this
 * fragment.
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
public abstract class Hilt_WebEnquiryFragment extends WebPageFragment implements GeneratedComponentManagerHolder {
  /**
   * Read first without locking; volatile makes a manager stored by another thread visible in fully
   * built form.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Never reset after becoming true, so an instance attached again keeps its first injection.
   */
  private boolean injectionDone;

  public Hilt_WebEnquiryFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Only the first call builds the wrapper and sets disableGetContextFix.
   */
  private void injectContextIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while super has no context and disableGetContextFix is unset.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectContextIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt as the delegate it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        // The second null test inside the lock stops two threads that both saw null from each
        // creating a manager.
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

  protected void inject() {
    if (!injectionDone) {
      // Setting the flag before injecting makes the other onAttach overload a no-op; the cast
      // requires the concrete instance to be a WebEnquiryFragment.
      injectionDone = true;
      ((WebEnquiryFragmentComponent) generatedComponent()).injectWebEnquiryFragment((WebEnquiryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // The first attach passes because no wrapper exists yet; later, the stored wrapper must belong
    // to the activity now attaching.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }
}
