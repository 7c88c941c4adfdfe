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
 * Holds its own f_2, built on first use to back K0. On first attach it injects itself as
 * AdEditSummaryComposeFragment.
 */
@Instrumented
public abstract class NewMinoLioHiltFragment extends NewMinoLioComposeFragment implements c_2 {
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

  /**
   * The inner null check stops two racing threads from each creating a manager. Because the field
   * is volatile, later unlocked reads see the finished one.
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
   * The flag is set first, so the two onAttach overloads inject only once per instance, and a
   * throwing inject is not retried.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((AdEditSummaryInjector) K0()).inject((AdEditSummaryComposeFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while detached and injectedContext is false. Otherwise it returns the
    // wrapper built at first attach, even after detach.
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
    d_2.c(
        componentContext == null
            || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentContext();
    injectFragment();
  }
}
