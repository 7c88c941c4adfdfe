package au.com.sollatra.buyingmodule.ui.stock.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_StockDetailFragment extends BaseRetailBaseFragment implements c_2 {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean injected;

  /**
   * Stays true after the first injectOnce, so later attaches skip injection.
   */
  private boolean injectionDone;

  public Hilt_StockDetailFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object K0() {
    return getComponentManager().K0();
  }

  /**
   * componentContext is built once; injected is computed from the same super context at that
   * moment.
   */
  private void injectContextIfNeeded() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      injected = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no super context and injected unset, this returns null instead of
    // building a wrapper.
    if (super.getContext() == null && !injected) {
      return null;
    }
    injectContextIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      // Locking happens only while the manager is still null, and the inner check keeps it to one
      // instance.
      synchronized(componentManagerLock) {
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

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may call onAttach(Activity) below, so both paths share the same
    // once-only guards.
    super.onAttach(context);
    injectContextIfNeeded();
    injectOnce();
  }

  protected void injectOnce() {
    if (!injectionDone) {
      injectionDone = true;
      ((StockDetailFragmentComponent) K0()).injectStockDetailFragment((StockDetailFragment) e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone, so the inflater from super keeps its own context.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A retained fragment attached again to a different activity fails here; a first attach always
    // passes.
    d_2.c(wrapperContext == null || f_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    injectOnce();
  }
}
