/*
 * Connects a BaseFragment2 subclass to Hilt's fragment component and injects the concrete
 * SyvoLioDialog once. On attach, either onAttach overload builds the component-aware context
 * wrapper through initComponentContext and then calls inject, which lazily creates the
 * FragmentComponentManager and casts its generated component to WelnoBexDialogInjector. getContext
 * and onGetLayoutInflater hand out contexts wrapped for the same component, and the view model
 * factory is routed through Hilt. These paths share the wrapper, the disableGetContextFix flag,
 * the cached manager and injectedOnce.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.welnobex;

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

import au.com.sollatra.basemodule.BaseFragment2;

import com.newrelic.agent.android.instrumentation.Instrumented;



/**
 * Hilt base of SyvoLioDialog: supplies the component context and injects on attach.
 */
@Instrumented
public abstract class WelnoBexDialogBase extends BaseFragment2 implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentLock;
    /**
     * volatile pairs with componentLock so that a manager created on one thread is seen fully
     * built on another.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private boolean disableGetContextFix;
    /**
     * Set before the injector call, so both attach overloads together inject only once.
     */
    private boolean injectedOnce;

    public WelnoBexDialogBase() {
        this.componentLock = new Object();
        this.injectedOnce = false;
    }

    /**
     * Only the first call does any work. The wrapper and disableGetContextFix flag stay fixed for the life of
     * this fragment instance.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            // Wraps whatever super.getContext() holds at this first call; reattaching later does
            // not rebuild it.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when no base context exists and the disableGetContextFix flag is false. Otherwise the
        // wrapper is returned, built on first use.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the framework default, which stays the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // The inner null test stops two threads that both saw null from each creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            ((WelnoBexDialogInjector)generatedComponent()).injectDialog((SyvoLioDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(final Context context) {
        // super.onAttach comes first so that the base context exists before it is wrapped and
        // injection runs.
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone receive a context tied to this dialog's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Example: on the first attach the wrapper is null and the check passes; a retained dialog
        // later attached to another Activity fails here instead of reusing the old wrapper.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }
}
