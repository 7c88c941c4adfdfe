/*
 * Gives SavedSearchesEntryFragment its injected fields through a component owned by a per-fragment
 * FragmentComponentManager. When attached, it lets super attach first, builds and caches a
 * ContextWrapper on the host context, then injects once through SavedSearchesEntryComponent. The
 * same wrapper backs getContext, a fresh wrapper backs the cloned layout inflater, and view models
 * are built with the factory from DefaultViewModelFactories.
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
public abstract class Hilt_SavedSearchesEntryFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper; stays null until a host context exists, and after that it is reused.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes repeated onAttach callbacks inject only the first time.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazy, thread-safe creation: volatile read first, then a locked recheck, so only one manager
     * is ever stored.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The component must implement SavedSearchesEntryComponent and this must be a
     * SavedSearchesEntryFragment; either cast fails at run time otherwise.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SavedSearchesEntryComponent) generatedComponent()).inject(((SavedSearchesEntryFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, super has no context and disableGetContextFix is still false, so this
        // returns null without building the wrapper.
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
        // The cloned inflater carries a wrapper bound to this fragment, so views it inflates can
        // reach the fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is this activity;
        // reattaching to another activity fails.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
