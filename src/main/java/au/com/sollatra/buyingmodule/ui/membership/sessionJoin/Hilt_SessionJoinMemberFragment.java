/*
 * Base for SessionJoinMemberFragment that injects it through the SessionJoinMemberComponent from
 * the injection package. Each onAttach overload defers to super, caches a ContextWrapper from the
 * now-present host context, and calls inject, which the injected flag limits to one run. The
 * component comes from a FragmentComponentManager that is created lazily under a lock. getContext
 * and the cloned layout inflater expose wrapped contexts, and the view-model factory is routed
 * through DefaultViewModelFactories.
 */
package au.com.sollatra.buyingmodule.ui.membership.sessionJoin;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import injection.SessionJoinMemberComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;


@Instrumented
public abstract class Hilt_SessionJoinMemberFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the wrapper returned by getContext; onAttach(Activity) also compares a later attach's
     * activity against it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile paired with componentManagerLock gives double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // Guarded by the null check, so the wrapper and disableGetContextFix reflect only the first
        // attached context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Only the first caller past both null checks creates the manager; later calls return the
     * stored one without locking.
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
     * injected is set first, so a second onAttach for the same attach, or a failure inside inject,
     * does not cause a repeat.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SessionJoinMemberComponent) generatedComponent()).inject(((SessionJoinMemberFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before any attach, because disableGetContextFix is still false then, so no
        // wrapper is built from a missing context.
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
        // super goes first so the wrapper below wraps a real host context.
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
        ContextWrapper componentContext = this.componentContext;
        // A wrapper cached from a previous attach must lead back to this activity, so attaching
        // the same instance to a different activity fails with the message shown.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
