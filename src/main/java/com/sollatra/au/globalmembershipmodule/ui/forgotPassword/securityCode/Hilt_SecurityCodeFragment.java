package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_SecurityCodeFragment extends BaseFragment implements c_2 {

    private ContextWrapper contextWrapper;

    private boolean hasParentHiltContext;

    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Runs at most once. Later calls keep the first wrapper and parent flag, even across a
     * re-attach.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            hasParentHiltContext = ay.a_2.a(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under the lock stops two threads that both saw null from
                // each creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector call, so a failed injection is not retried.
            injected = true;
            ((SecurityCodeFragmentInjector) K0()).injectSecurityCodeFragment(e_2.a(this));
        }
    }

    @Override
    public final Object K0() {
        return componentManager().K0();
    }

    @Override
    public Context getContext() {
        // Before the first attach this returns null. After a detach, it keeps returning the old
        // wrapper if the parent flag was recorded as true.
        if (super.getContext() == null && !hasParentHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads call this, so the injected flag is what keeps injection to one
        // run per instance.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from f_2.c instead of the host's own.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before initContextWrapper, so a re-attach is checked against the
        // activity from the first attach.
        ContextWrapper wrappedContext = contextWrapper;
        d_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

}
