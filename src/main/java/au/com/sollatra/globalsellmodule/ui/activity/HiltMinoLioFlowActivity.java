package au.com.sollatra.globalsellmodule.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.g_2;

import iy.b_2;
import iy.c_2;
import iy.e_2;

@Instrumented
public abstract class HiltMinoLioFlowActivity extends BaseMinoLioFlowActivity
    implements c_2 {
  private final  Object componentManagerLock = new Object();

  private volatile  fy.a_2 componentManager;

  private  g_2 lifecycleHandle;

  private  boolean injected = false;

  /**
   * Registered in the constructor so injection runs as soon as a context becomes available.
   */
  HiltMinoLioFlowActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initializeInjection() {
    // Only when the application implements b_2; otherwise lifecycleHandle stays null and onDestroy
    // skips it.
    if (getApplication() instanceof b_2) {
      lifecycleHandle = componentManager().b();
      if (lifecycleHandle.b()) {
        lifecycleHandle.c(getDefaultViewModelCreationExtras());
      }

    }
  }

  public final fy.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected fy.a_2 createComponentManager() {
    return new fy.a_2(this);
  }

  /**
   * injected stops a repeated context-available callback from injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MinoLioFlowActivityInjector) K0()).injectMinoLioFlowActivity(
          (MinoLioFlowActivity) e_2.a(this));
    }
  }

  @Override
  public final Object K0() {
    return componentManager().K0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection has already run via the context listener; the lifecycle handle is set up
    // afterwards.
    super.onCreate(savedInstanceState);
    initializeInjection();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when initializeInjection skipped setup.
    if (lifecycleHandle != null) {
      lifecycleHandle.a();
    }
  }
}
