package au.com.sollatra.buyingmodule.ui.splash;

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
public abstract class Hilt_SplashFragment extends BaseRetailBaseFragment implements c_2 {
  /**
   * Set lazily and read outside the lock, so it is volatile for the double-checked read in
   * getComponentManager.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean injected;

  /**
   * Guards injectOnce so members are injected at most once, even though both onAttach overloads
   * call it.
   */
  private boolean injectionDone;

  public Hilt_SplashFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object K0() {
    return getComponentManager().K0();
  }

  /**
   * Builds the wrapper only once; later calls keep the first wrapper even if super's context has
   * changed.
   */
  private void injectContextIfNeeded() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      injected = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only before attach while injected is unset; otherwise the wrapper is returned in place
    // of super's context.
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
      // A second null check inside the lock stops two threads from each creating a manager.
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
    super.onAttach(context);
    injectContextIfNeeded();
    injectOnce();
  }

  protected void injectOnce() {
    // The flag is set before injecting, so a re-entrant call cannot inject twice.
    if (!injectionDone) {
      injectionDone = true;
      ((SplashFragmentComponent) K0()).injectSplashFragment((SplashFragment) e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Passes on the first attach, while componentContext is still null; any later attach must
    // resolve to this same activity or it fails.
    d_2.c(wrapperContext == null || f_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    injectOnce();
  }
}
