package au.com.sollatra.buyingmodule.ui.stock.listing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.base.UpdatePredicateTypeFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_BuyResultFragment extends UpdatePredicateTypeFragment implements c_2 {
  private ContextWrapper contextWrapper;

  /**
   * Set only when the wrapper is first built. Until then it is false, so getContext returns null
   * while the base context is null.
   */
  private boolean contextWrapperEnabled;

  /** Lazily created component manager; use {@link #getComponentManager()}. */
  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      contextWrapperEnabled = ay.a_2.a(super.getContext());
    }
  }

  /** Returns the component manager, creating it once under a lock. */
  public final f_2 getComponentManager() {
    // The volatile read lets callers skip the lock once the manager exists. The second check stops
    // two threads from each creating a manager.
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
   * Creates the component manager. Subclasses may override this.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /** Injects this fragment once, on the first attach. */
  protected void injectIfNecessary() {
    // The flag is set before injecting, so a later attach through either onAttach overload does
    // not inject again.
    if (!injected) {
      injected = true;
      ((BuyResultFragmentComponent) K0()).injectBuyResultFragment((BuyResultFragment) e_2.a(this));
    }
  }

  @Override
  public final Object K0() {
    return getComponentManager().K0();
  }

  @Override
  public Context getContext() {
    // Before the wrapper exists there is no base context to wrap, so return null. Once the flag is
    // true, the earlier wrapper is returned even after the base context goes null.
    if (super.getContext() == null && !contextWrapperEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater optionalViewLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the context from f_2.c; the inflater from super is not changed.
    return optionalViewLayoutInflater.cloneInContext(f_2.c(optionalViewLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach passes only if f_2.d of the existing wrapper is this same activity;
    // otherwise d_2.c receives false and this message.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNecessary();
  }
}
