/*
 * Hooks a fragment into Hilt. Either onAttach overload builds a context wrapper around the host,
 * then injectIfNeeded uses the lazily created component, cast to GlobalProfileFragmentInjector, to
 * inject the fragment at most once. getContext reports the wrapper, and ViewModel creation
 * defaults to Hilt's fragment factory. Attaching again to a different activity fails a
 * precondition, because the wrapper is never rebuilt.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile;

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
public abstract class Hilt_GlobalProfileFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until it is first built from a non-null host context, and kept after that.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is made; a true value lets getContext
     * return the wrapper without a host.
     */
    private boolean hasParentHiltContext;

    /**
     * Marked volatile because componentManager checks it before taking the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Ensures that injection happens only on the first attach.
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
            // The flag goes true first, so injection is attempted once per instance whether or not
            // it succeeds.
            injected = true;
            ((GlobalProfileFragmentInjector) generatedComponent()).injectGlobalProfileFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Worked case: a null host context with the flag false gives null, while a null host with
        // the flag true falls through to the saved wrapper.
        if (super.getContext() == null && !hasParentHiltContext) {
            return null;
        }
        // Does nothing once the wrapper exists.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels for this fragment use Hilt's fragment factory, built around the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens only after the wrapper is in place.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater is cloned so this fragment's views use the context from FragmentComponentManager.c.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Uses the wrapper captured before initContextWrapper, so the check compares the previous
        // attach's activity with this one. A null wrapper means a first attach, which passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
