package com.sollatra.au.globalmembershipmodule.ui.profile;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.g_2;

import iy.b_2;
import iy.c_2;
import iy.e_2;

@Instrumented
public abstract class HiltGlobalProfileActivity extends TabNavigationActivity implements c_2 {

    private g_2 savedStateHandleHolder;

    private volatile fy.a_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltGlobalProfileActivity() {
        super();
        // Registered in the constructor so the listener exists before the activity's context
        // becomes available.
        registerInjectCallback();
    }

    // Injection runs as soon as a context becomes available to the activity.
    private void registerInjectCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // May fire more than once. inject() is guarded by the injected flag.
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Skipped unless the application is a b_2. In that case the holder stays null and
        // onDestroy does nothing.
        if (getApplication() instanceof b_2) {
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder.b()) {
                savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object K0() {
        return componentManager().K0();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final fy.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected fy.a_2 createComponentManager() {
        return new fy.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call, so a failed injection is not repeated.
            injected = true;
            ((GlobalProfileActivityInjector) K0()).injectGlobalProfileActivity(e_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application is not a b_2, or when onCreate never reached
        // initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
}
