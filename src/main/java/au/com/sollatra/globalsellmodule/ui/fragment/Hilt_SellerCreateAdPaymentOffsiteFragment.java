package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * The class owns its own f_2, exposed through K0(). The object K0() returns is cast to
 * SellerPaymentOffsiteInjector to inject this fragment.
 */
@Instrumented
public abstract class Hilt_SellerCreateAdPaymentOffsiteFragment extends BaseRetailBaseFragment implements c_2 {
    private volatile f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean hasBaseContext;

    /**
     * Runs only once. The wrapper and hasBaseContext are never refreshed after that.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            hasBaseContext = ay.a_2.a(super.getContext());
        }
    }

    public final f_2 getComponentManager() {
        // Double-checked locking: volatile makes the new object visible to other threads, and the
        // lock keeps createComponentManager to a single call.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object K0() {
        return getComponentManager().K0();
    }

    /**
     * Subclasses can override this. It is called at most once per instance, from
     * getComponentManager.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public Context getContext() {
        // Once a base context has been seen, the wrapper is still returned when super.getContext()
        // is null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // This fragment inflates with the clone. The parent inflater itself is left unchanged.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(f_2.c(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Checked before ensureComponentContext, so the first attach passes. Reattaching to
        // another activity gives false here.
        boolean attachedToSameActivity = contextWrapper == null || f_2.d(contextWrapper) == activity;
        d_2.c(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    protected void inject() {
        // The flag is set before injecting, so the two onAttach overloads inject only once, and an
        // injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((SellerPaymentOffsiteInjector) K0()).injectOffsiteFragment((SellerCreateAdPaymentOffsiteFragment) e_2.a(this));
        }
    }
}
