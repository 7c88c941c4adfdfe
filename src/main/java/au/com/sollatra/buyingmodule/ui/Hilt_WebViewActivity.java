/*
 * Adds Hilt dependency injection to a TabNavigationActivity subclass, which must be
 * WebViewActivity. The constructor registers a context-available listener that calls inject().
 * inject() asks componentManager() for the activity component, casts it to
 * WebViewActivityComponent and passes this activity to it once. componentManager() lazily builds a
 * single ActivityComponentManager under a lock, and generatedComponent() reads through it. After
 * super.onCreate the SavedStateHandleHolder is fetched when available, and onDestroy clears it
 * again. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package au.com.sollatra.buyingmodule.ui;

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
public abstract class Hilt_WebViewActivity extends TabNavigationActivity implements GeneratedComponentManagerHolder {
    /**
     * Read outside the lock in componentManager(); volatile makes a manager built by one thread
     * fully visible to the others.
     */
    private volatile ActivityComponentManager componentManagerInstance;

    private SavedStateHandleHolder lifecycleHelper;

    /**
     * Set before injecting, so repeated inject() calls, and any call after a failed injection, do
     * nothing.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    /**
     * Registering here puts the listener in place before the activity's context becomes available,
     * which is when injection runs.
     */
    Hilt_WebViewActivity() {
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

    private void initLifecycleHelper() {
        // Only when the application implements GeneratedComponentManager; otherwise lifecycleHelper stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHelper = componentManager().getSavedStateHandleHolder();
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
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
     * Double-checked locking: two threads that both see null race for the lock. The winner builds
     * the manager; the other rechecks, finds it set and returns the same one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            WebViewActivityComponent component = (WebViewActivityComponent) generatedComponent();
            component.injectWebViewActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application did not implement GeneratedComponentManager during onCreate.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
       }
   }
}
