/*
 * Sets up Hilt injection for a fragment. Attaching builds a wrapped context from the host and then
 * injects the fragment a single time through the component cast to SignInPasswordFragmentInjector.
 * The component manager is created lazily under a lock, getContext returns the wrapped context,
 * and the default ViewModel factory is Hilt's. The wrapped context is kept for the life of the
 * instance, so attaching to another activity fails a state check.
 */
package com.sollatra.au.globalmembershipmodule.ui.password;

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
public abstract class Hilt_SignInPasswordFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Wrapped host context, created on demand and never cleared.
     */
    private ContextWrapper contextWrapper;

    /**
     * Taken from FragmentGetContextFix when the wrapper is built; it decides whether getContext
     * may still return the wrapper after the host context is gone.
     */
    private boolean hasParentHiltContext;

    /**
     * Read outside the lock in componentManager; the lock only guards creation.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Prevents a second injection when attach callbacks repeat.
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
            // Set ahead of the call, so an exception from the injector still leaves the fragment
            // marked as injected.
            injected = true;
            ((SignInPasswordFragmentInjector) generatedComponent()).injectSignInPasswordFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host and the flag is false; when the flag is set, the
        // call falls through to the stored wrapper.
        if (super.getContext() == null && !hasParentHiltContext) {
            return null;
        }
        // Builds the wrapper here if a host is present but onAttach has not built it yet.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory, which then serves this fragment's
        // ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation for this fragment uses the context from FragmentComponentManager.c rather than the one the host
        // inflater holds.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // The earlier wrapper, read before initContextWrapper could build one, must be null or
        // belong to this activity; otherwise the state check throws.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
