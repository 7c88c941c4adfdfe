package au.com.sollatra.notificationsmodule;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.swrve.sdk.X_2;

import componentmanagers.ServiceComponentManager;
import generatedcomponents.GeneratedComponentManager;
import generatedcomponents.UnsafeCasts;

@Instrumented
public abstract class BaseNotificationService extends X_2 implements GeneratedComponentManager {
  private final Object componentLock  = new Object();
  /**
   * volatile makes the double-checked locking safe: a thread that sees a non-null value also sees
   * a fully constructed manager.
   */
  private  volatile ServiceComponentManager componentManager;

  /**
   * This guards against injecting twice if onCreate or injectIfNeeded runs again on the same
   * instance.
   */
  private boolean injected  = false;

  BaseNotificationService() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so injected fields are already set for any work the
    // superclass does there.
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
    if (!injected) {
      // The flag is set before the injection call, so if injectService throws, it is not retried.
      injected = true;
      ((FBNotificationServiceInjector) generatedComponent()).injectService(UnsafeCasts.unsafeCast(this));
    }
  }
}
