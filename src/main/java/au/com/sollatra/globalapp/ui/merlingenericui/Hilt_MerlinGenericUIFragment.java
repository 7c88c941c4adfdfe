package au.com.sollatra.globalapp.ui.merlingenericui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_MerlinGenericUIFragment extends MerlinBaseFragment
    implements c_2 {
  private  ContextWrapper contextWrapper;

  private   boolean injected;

  private final  Object componentManagerLock = new Object();

  private volatile  f_2 componentManager;

  private  boolean injectCalled = false;

  /**
   * Builds the wrapper once; later calls keep the first wrapper and the injected flag from that
   * same moment.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      injected = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object K0() {
    return componentManager().K0();
  }

  /**
   * Double-checked creation: volatile publishes the built manager, and the lock ensures only one
   * is ever made.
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
   * Both onAttach overloads reach here; the flag limits injection to one run per instance.
   */
  protected void inject() {
    if (!injectCalled) {
      injectCalled = true;
      ((MerlinGenericUIFragmentInjector) this.K0()).injectMerlinGenericUIFragment(
          (MerlinGenericUIFragment) e_2.a(this));
    }
  }

  /**
   * Null before attach unless the host was flagged injected; otherwise always the wrapper, not the
   * raw host context.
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
   * Rejects reattachment to a different activity, since the wrapper from the first attach is never
   * rebuilt.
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
