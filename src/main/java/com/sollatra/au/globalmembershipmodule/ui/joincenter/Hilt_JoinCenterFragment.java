/*
 * Connects a fragment to Hilt. The first attach builds a context wrapper from the host, and
 * injectIfNeeded casts the lazily created component to JoinCenterFragmentInjector to inject the
 * fragment one time. getContext returns the wrapper rather than the host context, and ViewModels
 * default to Hilt's fragment factory. Repeat attaches are checked against the activity that the
 * existing wrapper holds.
 */
package com.sollatra.au.globalmembershipmodule.ui.joincenter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import injection.JoinCenterFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class Hilt_JoinCenterFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until a host context is seen; initContextWrapper never replaces it once it is
     * set.
     */
    private ContextWrapper contextWrapper;

    /**
     * When true, getContext skips the null-host early return and hands back the stored wrapper.
     */
    private boolean hasParentHiltContext;

    /**
     * Volatile so that the unlocked first check in componentManager sees a manager published by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * One-way latch: once it is true, neither onAttach overload injects again.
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
            // Latched before the injector call, so even a failed injection is not repeated.
            injected = true;
            ((JoinCenterFragmentInjector) generatedComponent()).injectJoinCenterFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: when called before any attach, super.getContext() is null and the flag is still
        // false, so the result is null.
        if (super.getContext() == null && !hasParentHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory into Hilt's fragment factory instead of returning it directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper first and injects second, in the same order as the Activity overload.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the context from FragmentComponentManager.c, and layouts inflated for this
        // fragment use it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A first attach sees a null wrapper and passes. A later one fails unless the wrapper's
        // activity is the one now attaching.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
