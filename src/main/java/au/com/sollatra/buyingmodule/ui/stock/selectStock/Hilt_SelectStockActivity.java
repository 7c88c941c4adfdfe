package au.com.sollatra.buyingmodule.ui.stock.selectStock;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.a_2;
import fy.g_2;

import iy.b_2;
import iy.c_2;
import iy.e_2;

/**
 * Members are injected through a context listener, and the component manager is released in
 * onDestroy.
 */
@Instrumented
public abstract class Hilt_SelectStockActivity extends TabNavigationActivity implements c_2 {
  private g_2 componentManager;

  private volatile a_2 generatedComponent;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_SelectStockActivity() {
    // Registered in the constructor so inject() runs when the context becomes available, during
    // super.onCreate.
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

  private void injectIfNeeded() {
    // When the application is not a b_2, componentManager stays null and onDestroy skips the
    // release.
    if (getApplication() instanceof b_2) {
      componentManager = getComponentManager().b();
      if (componentManager.b()) {
        componentManager.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object K0() {
    return getComponentManager().K0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public final a_2 getComponentManager() {
    // Double-checked locking: the volatile field makes the unlocked read safe, and the lock keeps
    // createComponentManager to one run.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = createComponentManager();
        }
      }
    }
    return generatedComponent;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * Injects this activity's members, at most once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SelectStockActivityInjector) K0()).inject((SelectStockActivity) e_2.a(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time the context listener has already injected members.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded never assigned it.
    if (componentManager != null) {
      componentManager.a();
    }
  }
}
