/*
 * Connects an activity to Hilt's activity component. The constructor registers a context-available
 * listener that calls inject, which casts the lazily created generated component to
 * FlowDetailsActivityInjector and injects the concrete MainDetailActivity once. onCreate fetches
 * the component manager's SavedStateHandleHolder and primes it with the default view-model
 * creation extras, and onDestroy clears it again. The view model factory is routed through Hilt so
 * that Hilt view models resolve.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details;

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

import com.newrelic.agent.android.instrumentation.Instrumented;

import base.RoutedActivityBase;


/**
 * Hilt base of MainDetailActivity: injects once a context is available.
 */
@Instrumented
public abstract class FlowDetailsActivityBase extends RoutedActivityBase implements GeneratedComponentManagerHolder {
    private final Object componentLock;
    /**
     * volatile so the unlocked check in componentManager sees a manager published by another
     * thread.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    /**
     * Set before the injector call, so a repeated context-available callback does not inject
     * again.
     */
    private boolean injectedOnce;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private, so only classes in this package can construct or subclass it directly.
     */
    FlowDetailsActivityBase() {
        this.componentLock = new Object();
        this.injectedOnce = false;
        this.registerContextListener();
    }

    private void registerContextListener() {
        // The listener is added during construction, so injection is tied to the moment a context
        // becomes available and not to a lifecycle override.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                FlowDetailsActivityBase.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is set only when the application implements GeneratedComponentManager. Otherwise it stays null,
        // and onDestroy skips it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras; a holder that is
            // already valid keeps what it has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Same double-checked locking as the fragment bases: at most one ActivityComponentManager
        // is kept per activity instance, even with concurrent first calls.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            ((FlowDetailsActivityInjector)generatedComponent()).injectActivity((MainDetailActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super factory is kept as the fallback inside Hilt's activity-level factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Called once super.onCreate has returned; the holder then stays set until onDestroy.
        this.initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy finishes before the holder is cleared.
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
