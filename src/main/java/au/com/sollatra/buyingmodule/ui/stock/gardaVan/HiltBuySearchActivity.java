package au.com.sollatra.buyingmodule.ui.stock.gardaVan;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;



/**
 * Hilt base for {@link BuySearchActivity}: injects the activity once a context is available
 * and sets up its component manager.
 */
@Instrumented
abstract public class HiltBuySearchActivity extends TabNavigationActivity implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder viewModelComponent;

    /**
     * Lazily created component manager; use {@link #componentManager()}.
     */
    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Registered in the constructor so the listener is in place before any context becomes
     * available.
     */
    HiltBuySearchActivity() {
        addContextListener();
    }

    /**
     * Registers a listener that injects this activity once a context is available.
     */
    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // May fire more than once over the activity's life; the injected flag limits
                // injection to the first call.
                injectActivityIfNecessary();
            }
        });
    }

    private void setupViewModelComponent() {
        final Application appMainActivityIsRunningIn = getApplication();
        // Only applications implementing GeneratedComponentManager get a view-model component. Otherwise the field stays
        // null and onDestroy skips it.
        if (appMainActivityIsRunningIn instanceof GeneratedComponentManager) {
            viewModelComponent = componentManager().getSavedStateHandleHolder();
            // Creation extras are passed only when the holder reports itself invalid.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(this.getDefaultViewModelCreationExtras());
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
     * Returns the component manager, creating it once under a lock.
     */
    public final ActivityComponentManager componentManager() {
        // The volatile read lets callers skip the lock once the manager exists. The second check
        // stops two threads from each creating a manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Creates the component manager. Subclasses may override this.
     */
    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity once, when a context first becomes available.
     */
    protected void injectActivityIfNecessary() {
        // The flag is set before injecting, so a repeated context callback does not inject twice.
        if (!injected) {
            injected = true;
            ((BuySearchActivityComponent) this.generatedComponent()).injectBuySearchActivity((BuySearchActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        // Runs after super.onCreate. onDestroy releases the component only if this step assigned
        // it.
        this.setupViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only set in onCreate when the application provides components.
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
