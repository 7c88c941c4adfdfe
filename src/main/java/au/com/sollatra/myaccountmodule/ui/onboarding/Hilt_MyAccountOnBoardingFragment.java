/*
 * Connects the fragment to Hilt. Both onAttach overloads call super first, then initializeContext,
 * then injectIfNeeded, so the context wrapper is made from the host context before injection.
 * initializeContext writes componentContext and disableGetContextFix a single time, and getContext
 * and injection rely on them. Injection casts the lazily built component to
 * MyAccountOnBoardingFragmentInjector and passes this fragment to it. The inflater and the default
 * view model factory are also wrapped through Hilt.
 */
package au.com.sollatra.myaccountmodule.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds one FragmentComponentManager per fragment lazily and injects members once, on the first onAttach.
 */
public abstract class Hilt_MyAccountOnBoardingFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Filled in by the first initializeContext call and reused from then on; getContext returns it
     * instead of the parent's context.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Becomes true before inject runs and is never reset, so another onAttach, or an exception
     * thrown by inject, does not trigger a second injection.
     */
    private boolean injected = false;

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The null check is repeated under the lock so two racing threads cannot both
                // create an FragmentComponentManager; volatile publishes the result.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Executed at most once per instance, inside componentManager's synchronized block; overriding
     * it sets the manager that all later calls see.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the parent has no context and disableGetContextFix is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Runs when the parent context is present or the flag is true; after detach with the flag
        // true, the cached wrapper is still returned.
        initializeContext();
        return this.componentContext;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((MyAccountOnBoardingFragmentInjector) generatedComponent()).inject((MyAccountOnBoardingFragment) UnsafeCasts.<Object>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone wraps a Hilt context, so views inflated by this fragment get the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, the activity it contains must be this identical activity
        // object; otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}
