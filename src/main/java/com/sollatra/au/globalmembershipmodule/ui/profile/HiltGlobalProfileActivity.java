/*
 * Hilt base for an activity. A context-available listener registered in the constructor injects
 * the activity once, through the component cast to GlobalProfileActivityInjector. After
 * super.onCreate the activity fetches its SavedStateHandleHolder from the component manager, and
 * it clears that holder in onDestroy. The component manager is built lazily under a lock, and the
 * default ViewModel factory is routed through Hilt's activity factory.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile;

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
public abstract class HiltGlobalProfileActivity extends TabNavigationActivity implements GeneratedComponentManagerHolder {

    /**
     * Fetched in onCreate from the component manager and cleared in onDestroy.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that the unlocked read in componentManager's double-checked locking sees a fully
     * assigned manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps inject from running the injector more than once for this activity.
     */
    private boolean injected = false;

    HiltGlobalProfileActivity() {
        super();
        // Registered during construction, so the listener exists before the activity receives its
        // context.
        registerInjectCallback();
    }

    // Injection runs as soon as a context becomes available to the activity.
    private void registerInjectCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application is a GeneratedComponentManager. In that case the holder stays null and
        // onDestroy does nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // A holder marked invalid gets this activity's default ViewModel creation extras; a
            // valid holder is left as it is.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed into Hilt's activity factory instead of being returned as it
        // is.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        if (!injected) {
            // The flag flips before the injector call, so a later context callback does not inject
            // again, even if this call throws.
            injected = true;
            ((GlobalProfileActivityInjector) generatedComponent()).injectGlobalProfileActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup follows super.onCreate and reads through componentManager(), which builds
        // the manager on first use.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, or when onCreate never reached
        // initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
