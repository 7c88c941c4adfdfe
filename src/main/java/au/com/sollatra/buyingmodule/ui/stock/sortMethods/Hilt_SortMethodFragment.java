package au.com.sollatra.buyingmodule.ui.stock.sortMethods;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.insights.base.InsightsBaseViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Attaches only once per instance: a second attach to a different activity fails the check in
 * onAttach(Activity).
 */
@Instrumented
public abstract class Hilt_SortMethodFragment extends InsightsBaseViewData implements c_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    // Built only once, from the context seen at first attach. Later calls keep it even if the host
    // context changes.
    if (this.componentContext == null) {
      this.componentContext = f_2.b(super.getContext(), this);
      this.disableGetContextFix = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object K0() {
    return getComponentManager().K0();
  }

  @Override
  public Context getContext() {
    // While detached, returns null as the base class would, unless the flag stored at first attach
    // says otherwise.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final f_2 getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the lock keeps
    // createComponentManager to one run.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Injects this fragment's members, at most once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SortMethodFragmentInjector) K0()).inject((SortMethodFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first, so super.getContext() is set before the wrapper is built from
    // it.
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach; the injected flag keeps injection to a
    // single pass.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // A wrapper from an earlier attach must match this activity. Only the first attach has a null
    // wrapper.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
