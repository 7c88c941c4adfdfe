package com.sollatra.au.globalmembershipmodule.ui.joincenter;

import injection.JoinCenterFragmentInjector;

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
public abstract class Hilt_JoinCenterFragment extends BaseFragment implements c_2 {
    private ContextWrapper contextWrapper;

    private boolean hasParentHiltContext;

    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Runs at most once. The first wrapper and parent flag stay for the life of this instance,
     * even across re-attaches.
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
                // Rechecking under the lock means threads that raced past the first check still
                // share one manager.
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
            // Marked before the injector call, so an exception there leaves the fragment marked
            // injected and it is never retried.
            injected = true;
            ((JoinCenterFragmentInjector) K0()).injectJoinCenterFragment(e_2.a(this));
        }
    }

    @Override
    public final Object K0() {
        return componentManager().K0();
    }

    @Override
    public Context getContext() {
        // Null until the first attach. After a detach, the old wrapper is still returned if a
        // parent context was recorded.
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
        // Either onAttach overload may trigger injection. Only the first one to run does any work.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the context from f_2.c, and layouts inflated for this
        // fragment use it.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initContextWrapper so a second attach to a different activity is
        // detected rather than silently keeping the old wrapper.
        ContextWrapper wrappedContext = contextWrapper;
        d_2.c(wrappedContext == null || f_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
