/*
 * Abstract Firebase messaging service that lazily builds one ServiceComponentManager and injects
 * itself through it before the base onCreate runs. generatedComponent delegates to that manager.
 * injectIfNeeded casts the resulting component to FBNotificationServiceInjector and passes this
 * service, recast with UnsafeCasts, to injectService.
 */
package au.com.sollatra.notificationsmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class BaseNotificationService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  private final Object componentLock  = new Object();
  /**
   * Volatile so that a thread passing the unlocked null check in componentManager sees a fully
   * built manager.
   */
  private  volatile ServiceComponentManager componentManager;

  private boolean injected  = false;

  /**
   * Package-private, so only classes in this package can extend the service.
   */
  BaseNotificationService() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected members are already set when the base
    // lifecycle continues.
    injectIfNeeded();
    super.onCreate();
  }

  // Lazily creates the component manager using double-checked locking
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void injectIfNeeded() {
    // The flag is raised before injecting, so later calls from this instance skip the injector.
    if (!injected) {
      injected = true;
      ((FBNotificationServiceInjector) generatedComponent()).injectService(UnsafeCasts.unsafeCast(this));
    }
  }
}
