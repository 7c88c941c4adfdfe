/*
 * Connects the enquiry form dialog to Hilt: a component manager is created on first demand, the
 * host context is wrapped so the dialog's component is reachable through getContext() and
 * inflation, and the subclass is injected once during attach. Each onAttach overload first ensures
 * the wrapper exists and then calls inject(), which casts the generated component to
 * MerlinEnquiryFormFragmentInjector. View models come from Hilt's fragment factory, which is given
 * the superclass's default factory.
 */
package au.com.sollatra.buyingmodule.ui.merlin.enquiryForm;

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

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseDialogFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class HiltMerlinEnquiryFormDialogFragment extends MerlinBaseDialogFragment implements GeneratedComponentManagerHolder {
  // Context wrapper carrying this fragment's component; created lazily.
  private ContextWrapper hiltContextWrapper;

  // Lets getContext() keep returning the wrapper when the host context is gone.
  private boolean disableGetContextFix;

  /**
   * Volatile so that a manager published by one thread is seen fully built by others reading
   * without the lock.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private monitor used only for manager creation, kept apart from any lock on the dialog
   * object.
   */
  private final Object componentLock = new Object();

  /**
   * Set once so that injection, reachable from both onAttach overloads, runs at most one time.
   */
  private boolean injected = false;

  private void injectIfNeeded() {
    // The wrapper and the fix flag are captured together on first use and kept for the life of the
    // instance.
    if (hiltContextWrapper == null) {

      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any wrapper exists the flag is still false, so a detached dialog returns null. After
    // an earlier attach with the fix disabled, the old wrapper is returned instead.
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
    // Double-checked creation: the fast path avoids locking after the first call, and the inner
    // check keeps concurrent callers from building two managers.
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
    // Marking the flag before running the injector means a failed or nested injection is never
    // repeated.
    if (!injected) {
      injected = true;
      ( (MerlinEnquiryFormFragmentInjector) generatedComponent() ).inject(UnsafeCasts.unsafeCast(this));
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
    // A new context wrapper around the inflater's context is made on every call, so views inflated
    // by the dialog can find its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;

    // An existing wrapper must point to the same activity that is now attaching, otherwise the
    // state check fails before injection.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }
}
