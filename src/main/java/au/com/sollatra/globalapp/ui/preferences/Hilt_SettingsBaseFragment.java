package au.com.sollatra.globalapp.ui.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_SettingsBaseFragment extends BaseFragment
    implements c_2 {
  private  ContextWrapper contextWrapper;

  private   boolean injected;

  private final  Object componentManagerLock = new Object();

  private volatile  f_2 componentManager;

  private  boolean injectCalled = false;

  /**
   * Runs its body once; the wrapper and injected flag both come from the first context seen.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      injected = ay.a_2.a(super.getContext());
    }
  }

  /**
   * Double-checked creation: the volatile field publishes the manager, the lock keeps it to one
   * instance.
   */
  public final f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
   * Called from both onAttach overloads; injectCalled keeps injection to a single run.
   */
  protected void inject() {
    if (!injectCalled) {
      injectCalled = true;
      ((SettingsBaseFragmentInjector) K0()).injectSettingsBaseFragment(
          (SettingsBaseFragment) e_2.a(this));
    }
  }

  @Override
  public final Object K0() {
    return componentManager().K0();
  }

  /**
   * Null before attach unless flagged injected; after that always the wrapper built from the host
   * context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  /**
   * Fails if reattached to another activity, because the first wrapper is kept for the fragment's
   * life.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    d_2.c(
        wrappedContext == null || f_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
