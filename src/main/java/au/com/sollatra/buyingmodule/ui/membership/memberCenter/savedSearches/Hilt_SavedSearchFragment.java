/*
 * Injects SavedSearchFragment's fields through a component reached from the fragment's own
 * manager. On attach, super runs first, then a wrapper around the host context is cached and
 * inject runs at most once, casting the component to SavedSearchComponent. getContext returns the
 * cached wrapper, and onGetLayoutInflater clones the inflater onto a wrapper for this fragment.
 * The default view-model factory goes through DefaultViewModelFactories, so inflated views and
 * view models resolve against the same component.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches;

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

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;


@Instrumented
public abstract class Hilt_SavedSearchFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach, or until a getContext call made while a host context exists;
     * once set, it is never rebuilt.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, since both onAttach overloads call it for one attach.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The outer null check avoids locking after the first call; the inner check under the lock
     * ensures concurrent first callers share one manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called only from inside componentManagerLock; a subclass can override it to supply a
     * different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the component call, so if injection throws, later attaches do not try
     * it again.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SavedSearchComponent) generatedComponent()).inject(((SavedSearchFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when detached and never wrapped. With disableGetContextFix set, the cached wrapper
        // outlives super's context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads the field before initializeComponentContext, so the check compares against a
        // wrapper from an earlier attach and not one built now.
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
