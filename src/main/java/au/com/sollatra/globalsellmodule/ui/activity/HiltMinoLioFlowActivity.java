/*
 * Abstract activity base that connects MinoLioFlowActivity to Hilt. The constructor registers a
 * listener that injects when the context becomes available, onCreate then fetches the saved-state
 * holder, and onDestroy clears it. Injection, generatedComponent and the holder lookup all share
 * one ActivityComponentManager that is built lazily.
 */
package au.com.sollatra.globalsellmodule.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class HiltMinoLioFlowActivity extends BaseMinoLioFlowActivity
    implements GeneratedComponentManagerHolder {
  private final  Object componentManagerLock = new Object();

  private volatile  ActivityComponentManager componentManager;

  /**
   * Filled in by initializeInjection only when the application is a GeneratedComponentManager;
   * otherwise it stays null.
   */
  private  SavedStateHandleHolder lifecycleHandle;

  /**
   * Guards inject so that a repeated context-available callback does not inject a second time.
   */
  private  boolean injected = false;

  /**
   * Registering the listener in the constructor means it is already in place before onCreate runs.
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
    // Only when the application implements GeneratedComponentManager; otherwise lifecycleHandle stays null and onDestroy
    // skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHandle = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid; a holder that is still valid
      // keeps its current state.
      if (lifecycleHandle.isInvalid()) {
        lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
      }

    }
  }

  /**
   * Uses double-checked locking on a volatile field, so even concurrent callers end up with a
   * single manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the injector call, so a re-entrant call cannot inject twice.
    if (!injected) {
      injected = true;
      ((MinoLioFlowActivityInjector) generatedComponent()).injectMinoLioFlowActivity(
          UnsafeCasts.<MinoLioFlowActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only after super.onCreate has returned, and uses the same lazily built manager that
    // inject relies on.
    initializeInjection();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers applications that are not a GeneratedComponentManager, where the
    // holder was never set.
    if (lifecycleHandle != null) {
      lifecycleHandle.clear();
    }
  }
}
