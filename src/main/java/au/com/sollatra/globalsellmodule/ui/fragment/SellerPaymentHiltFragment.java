package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ay.a_2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Own lazily built f_2 backs K0. On first attach it injects itself as
 * SellerCreateAdPaymentComposeFragment via SellerCreateAdPaymentInjector.
 */
@Instrumented
public abstract class SellerPaymentHiltFragment extends NewMinoLioComposeFragment implements c_2 {
  private ContextWrapper componentContext;

  private boolean injectedContext;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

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

  public final f_2 componentManager() {
    // The inner check under componentLock keeps createComponentManager to one call; volatile lets
    // later reads bypass the lock.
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

  protected void injectFragment() {
    // Flips before injecting, so the two onAttach overloads inject once, and a throwing inject is
    // not attempted again.
    if (!injected) {
      injected = true;
      ((SellerCreateAdPaymentInjector) K0()).inject((SellerCreateAdPaymentComposeFragment) e_2.a(this));
    }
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
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes only before any wrapper exists, or when f_2.d of the wrapper is this activity.
    d_2.c(
        componentContext == null
            || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
