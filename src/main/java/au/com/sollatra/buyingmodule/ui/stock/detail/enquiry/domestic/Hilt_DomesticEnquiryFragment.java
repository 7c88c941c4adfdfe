/*
 * Adds Dagger Hilt injection and a New Relic trace slot to a plain androidx Fragment. Attaching
 * wraps the host context once, lazily creates a component manager and injects the instance as an
 * EnquiryDomesticFragment through DomesticEnquiryFragmentComponent no more than once. Both
 * onAttach overloads share componentContext and injectionDone, so whichever runs first does the
 * work. The context, the layout inflater and the default ViewModel factory are replaced by
 * Hilt-aware versions, and _nr_setTrace stores the agent's trace in a public field.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;



@Instrumented
public abstract class Hilt_DomesticEnquiryFragment extends Fragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
  /**
   * Volatile so the unlocked first read in componentManager() sees a manager fully built by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injectionDone;

  /**
   * Set only through _nr_setTrace; nothing else in this class reads it.
   */
  public Trace trace;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_DomesticEnquiryFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void injectContextIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only before attach while disableGetContextFix is unset; otherwise callers get the wrapper, not
    // super's context.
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
      synchronized(componentManagerLock) {
        // The inner null check under the lock keeps createComponentManager to a single call when
        // threads race.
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
      // The flag is set first, so the other onAttach overload skips injection; the cast requires
      // the concrete instance to be an EnquiryDomesticFragment.
      injectionDone = true;
      ((DomesticEnquiryFragmentComponent) generatedComponent()).injectDomesticEnquiryFragment((EnquiryDomesticFragment) UnsafeCasts.unsafeCast(this));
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
    // Passes on the first attach, when no wrapper exists; after that, the wrapper's activity must
    // equal the one attaching.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void _nr_setTrace(Trace nrTrace) {
    try {
      // Stores the given trace, replacing any earlier one.
      this.trace = nrTrace;
    } catch (Exception e) {

    }
  }
}
