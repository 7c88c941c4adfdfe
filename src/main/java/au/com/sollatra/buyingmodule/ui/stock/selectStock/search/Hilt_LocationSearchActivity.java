/*
 * Gives LocationSearchActivity its Hilt injection. The constructor adds a context-available
 * listener that calls inject(). inject() passes the activity, only once, to the component held by
 * a lazily created ActivityComponentManager. During onCreate the activity stores the manager's
 * saved-state holder and gives it view-model creation extras while the holder is invalid, and
 * onDestroy clears the holder. View models are obtained through a factory that Hilt wraps around
 * the default one.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class Hilt_LocationSearchActivity extends TabNavigationActivity implements GeneratedComponentManagerHolder {
  /**
   * Stores the saved-state holder, whatever the field name suggests; injectIfNeeded assigns it and
   * onDestroy releases it.
   */
  private SavedStateHandleHolder componentManager;

  private volatile ActivityComponentManager generatedComponent;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_LocationSearchActivity() {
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
    // When the application is not a GeneratedComponentManager, componentManager stays null and onDestroy skips the
    // release.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = componentManager().getSavedStateHandleHolder();
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The volatile field with double-checked locking means concurrent first calls build only one
   * manager; after that the stored instance is returned.
   */
  public final ActivityComponentManager componentManager() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = createComponentManager();
        }
      }
    }
    return generatedComponent;
  }

  /**
   * This is the override point for supplying another manager; it runs at most once, while the
   * field is still null.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity's members, at most once.
   */
  protected void inject() {
    // The flag is set before the injector is invoked, so an exception during injection does not
    // lead to a second attempt.
    if (!injected) {
      injected = true;
      ((LocationSearchActivityInjector) generatedComponent()).inject((LocationSearchActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentManager != null) {
      componentManager.clear();
    }
  }
}
