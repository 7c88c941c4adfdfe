package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseComposeFragment;

import ay.a_2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Implements c_2 through a lazily created f_2 of its own. On first attach it injects itself as
 * MinoLioComposeFragment.
 */
@Instrumented
public abstract class BaseHiltFragment extends BaseComposeFragment implements c_2 {
  private ContextWrapper componentContext;

  private boolean injectedContext;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The null guard fixes the wrapper and injectedContext at the first attach; later calls never
   * rebuild them.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      injectedContext = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object K0() {
    return componentManager().K0();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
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
    // Cloning keeps super's inflater unchanged. Views inflated from the clone get the f_2.c
    // context instead.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /**
   * The volatile read skips the lock once the manager is set. The inner check stops two threads
   * from creating two managers.
   */
  public final f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * injected flips before the call, so both onAttach overloads cause one injection and a throwing
   * inject is not repeated.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((MinoLioComposeInjector) K0()).inject((MinoLioComposeFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    d_2.c(
        componentContext == null
            || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
