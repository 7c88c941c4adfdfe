/*
 * Joins a fragment to Hilt injection. On attach it wraps the host context, then has the lazily
 * built component, cast to SecurityCodeFragmentInjector, inject the fragment once. getContext
 * hands out the wrapper instead of the raw host context, and the default ViewModel factory goes
 * through Hilt's fragment factory. The wrapper is never reset, so every attach must reach the same
 * activity.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class Hilt_SecurityCodeFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Built on the first attach, or on the first getContext call that finds a host, then kept for
     * the life of the instance.
     */
    private ContextWrapper contextWrapper;

    /**
     * Recorded when the wrapper is built; when true, getContext keeps returning the wrapper even
     * after the host context becomes null.
     */
    private boolean hasParentHiltContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Once true, further calls from either onAttach overload do not inject again.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector is called, so an injector that throws is not
            // retried on a later attach.
            injected = true;
            ((SecurityCodeFragmentInjector) generatedComponent()).injectSecurityCodeFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the host context is null and the flag is still false, so this
        // returns null, as the base fragment would.
        if (super.getContext() == null && !hasParentHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before injectIfNeeded, so the wrapper is already in place when injection begins.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from FragmentComponentManager.c instead of the host's own.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // The wrapper was read before initContextWrapper. A null wrapper means a first attach and
        // passes. A later attach passes only when the wrapper's activity is this one, because the
        // wrapper is never rebuilt.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

}
