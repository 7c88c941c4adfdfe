/*
 * Connects the upgrade prompt dialog to Hilt injection. The first attach builds a ContextWrapper
 * around the host context. It then hands the dialog to the component from a
 * FragmentComponentManager, which is created on first use under a lock. Context lookups, inflated
 * views and default view models all resolve through that component. Attaching again to a different
 * activity fails the precondition check.
 */
package au.com.sollatra.retailbasemodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseDialogFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Abstract: inject casts this to UpgradePromptDialogFragment, so the concrete dialog must extend
 * this class.
 */
@Instrumented
public abstract class HiltUpgradePromptDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or getContext call while hosted; it is never replaced
     * afterwards.
     */
    private ContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject, because attaching can call both onAttach overloads for the same dialog.
     */
    private boolean injected = false;

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can supply its own manager; componentManager calls it at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Captured together with the wrapper; when true, a detached dialog still hands back its
     * wrapper instead of null.
     */
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // While detached with the fix enabled, the dialog answers null, as an unhosted fragment
        // normally does.
        if (super.getContext() == null && !disableGetContextFix) {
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater see the component wrapper as their context, so they
        // can be injected at dialog scope.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach whose activity differs from the one behind the existing wrapper;
        // the first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Flag is set first, so any nested attach during injection skips the call.
            injected = true;
            ((UpgradePromptDialogFragmentInjector)generatedComponent()).injectFragment(UnsafeCasts.<UpgradePromptDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager, and with it the component, on first call.
        return componentManager().generatedComponent();
    }
}
