package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import base.RoutedActivityBase;

import fy.g_2;

/**
 * Hilt base of MainDetailActivity: injects once a context is available.
 */
@Instrumented
public abstract class FlowDetailsActivityBase extends RoutedActivityBase implements iy.c_2 {
    private final Object componentLock;
    private volatile fy.a_2 cachedComponentManager;
    private boolean injectedOnce;
    private g_2 savedStateHandleHolder;

    FlowDetailsActivityBase() {
        this.componentLock = new Object();
        this.injectedOnce = false;
        // Registered in the constructor so injection runs as soon as the context becomes
        // available. Subclass code placed after super.onCreate then sees injected fields.
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                FlowDetailsActivityBase.this.inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is set only when the application implements iy.b_2. Otherwise it stays null,
        // and onDestroy skips it.
        if (this.getApplication() instanceof iy.b_2) {
            this.savedStateHandleHolder = this.componentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object K0() {
        return this.componentManager().K0();
    }

    public final fy.a_2 componentManager() {
        if (this.cachedComponentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected fy.a_2 createComponentManager() {
        return new fy.a_2(this);
    }

    protected void inject() {
        if (!this.injectedOnce) {
            // Set before injecting, so a second context-available callback cannot inject again.
            this.injectedOnce = true;
            ((FlowDetailsActivityInjector)K0()).injectActivity((MainDetailActivity)iy.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate, which dispatches the context listener that injects and
        // creates the component manager.
        this.initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        final g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
