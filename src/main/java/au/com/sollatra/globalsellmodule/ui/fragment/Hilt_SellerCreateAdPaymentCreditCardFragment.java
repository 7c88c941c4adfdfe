/*
 * Adds Hilt wiring to a BaseRetailBaseFragment. On attach, it wraps the host context once with
 * FragmentComponentManager. It then casts generatedComponent() to
 * SellerCreateAdPaymentCreditCardInjector and injects this instance as a
 * SellerCreateAdPaymentCreditCardFragment. getContext and onGetLayoutInflater return wrapped
 * contexts, and ViewModel creation is routed through Hilt's factory. A lazily built component
 * manager is reused by every generatedComponent() call.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The class owns its own FragmentComponentManager, exposed through generatedComponent(). The object generatedComponent() returns is cast to
 * SellerCreateAdPaymentCreditCardInjector to inject this fragment.
 */
@Instrumented
public abstract class Hilt_SellerCreateAdPaymentCreditCardFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read outside the lock in componentManager(). volatile makes sure a manager assigned inside
     * the lock is visible to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Becomes true before injecting, so repeated attaches do nothing, and an injection that throws
     * is not attempted again.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    /**
     * Stays false until the wrapper is built, so getContext returns null before the first attach
     * when the host context is null.
     */
    private boolean disableGetContextFix;

    /**
     * Runs only once. The wrapper and disableGetContextFix are never refreshed after that.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The first null check avoids the lock after creation. The second, inside
     * componentManagerLock, stops racing threads from both calling createComponentManager.
     */
    public final FragmentComponentManager componentManager() {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses can override this. It is called at most once per instance, from
     * componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns null without a host context unless the fix flag, read once at first attach, is true.
     * In that case the stored wrapper is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Each call clones the superclass inflater into a fresh wrapper, so views it inflates see a
     * context tied to this fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach passes because no wrapper exists yet. A later one must come from the
        // activity behind the stored wrapper, or checkState throws.
        boolean attachedToSameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    /**
     * The injected flag lets both onAttach overloads call this safely: only the first call
     * injects.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SellerCreateAdPaymentCreditCardInjector) generatedComponent()).inject(UnsafeCasts.<SellerCreateAdPaymentCreditCardFragment>unsafeCast(this));
        }
    }
}
