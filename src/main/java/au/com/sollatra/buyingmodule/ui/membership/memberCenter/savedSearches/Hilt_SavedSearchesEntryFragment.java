package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import iy.d_2;
import iy.e_2;

/**
 * Base for SavedSearchesEntryFragment. Injection casts to that class, so no other subclass fits.
 */
@Instrumented
public abstract class Hilt_SavedSearchesEntryFragment extends BaseRetailBaseFragment implements iy.c_2 {
    private ContextWrapper componentContext;
    private boolean hasHiltContext;
    private volatile fy.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Never reset. Set before injecting, so whichever onAttach runs first injects and the other
     * skips.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Both fields are filled together on first use. A later host context is ignored while
            // componentContext is set.
            componentContext = fy.f_2.b(super.getContext(), this);
            hasHiltContext = ay.a_2.a(super.getContext());
        }
    }

    public final fy.f_2 getComponentManager() {
        // The manager is created lazily. The volatile field and second locked check keep it to one
        // instance per fragment.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected fy.f_2 createComponentManager() {
        return new fy.f_2(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SavedSearchesEntryComponent) K0()).inject(((SavedSearchesEntryFragment) e_2.a(this)));
        }
    }

    @Override
    public final Object K0() {
        return getComponentManager().K0();
    }

    @Override
    public Context getContext() {
        // Before attach this gives null, like a plain fragment. Afterwards it returns the wrapper,
        // not super's context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Super first: initializeComponentContext needs super.getContext(), which attach provides.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(fy.f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // True only before the first wrap or for the same activity. Reattaching a retained
        // fragment to another activity breaks this.
        d_2.c(
            componentContext == null || fy.f_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
