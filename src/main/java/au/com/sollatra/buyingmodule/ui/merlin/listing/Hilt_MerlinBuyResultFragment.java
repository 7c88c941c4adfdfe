package au.com.sollatra.buyingmodule.ui.merlin.listing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.d_2;
import iy.e_2;

/**
 * Base for MerlinBuyResultFragment. It creates its component manager on first use and injects
 * once, from whichever onAttach runs first.
 */
@Instrumented
public abstract class Hilt_MerlinBuyResultFragment extends MerlinBaseFragment implements iy.c_2 {
    private ContextWrapper componentContext;

    private boolean contextInjected;
    /**
     * Volatile so a thread that skips the lock in componentManager() sees a fully built object.
     */
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injection call, so repeated onAttach calls never inject twice.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = ay.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object K0() {
        return componentManager().K0();
    }

    public final f_2 componentManager() {
        // Double-checked locking keeps createComponentManager to one call per instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager used to provide the Component.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // The cast needs K0() to yield a MerlinBuyResultFragmentInjector and e_2.a(this) a
        // MerlinBuyResultFragment.
        if (!injected) {
            injected = true;
            ((MerlinBuyResultFragmentInjector) K0()).inject((MerlinBuyResultFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only while super has no context and contextInjected is false; otherwise the cached
        // context is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Super first, so super.getContext() is set before initComponentContext caches it.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Only the returned clone uses the context from f_2.c; super's inflater is untouched.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach or when f_2.d of the cached context is this activity; otherwise
        // d_2.c receives false.
        d_2.c(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        inject();
    }
}
