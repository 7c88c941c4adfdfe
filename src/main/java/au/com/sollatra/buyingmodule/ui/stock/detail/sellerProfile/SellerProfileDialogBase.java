/*
 * Connects a DialogFragment to Hilt's fragment component and lets New Relic's tracing attach a
 * Trace to it. Either onAttach overload first fixes the component-aware context wrapper and then
 * calls inject, which lazily creates the component manager, casts its generated component to
 * SellerProfileDialogInjector and injects the concrete SellerProfileDetailsDialogFragment once.
 * getContext and onGetLayoutInflater hand out wrapped contexts tied to this fragment's component,
 * and the view model factory goes through Hilt. The wrapper, the disableGetContextFix flag, the
 * cached manager and injectedOnce are instance state that these paths share.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile;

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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;



/**
 * Hilt base of SellerProfileDetailsDialogFragment: supplies the component context and injects on attach.
 */
@Instrumented
public abstract class SellerProfileDialogBase extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    private ContextWrapper componentContext;
    private final Object componentLock;
    /**
     * volatile so that the unlocked first test in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private boolean disableGetContextFix;
    private boolean injectedOnce;
    /**
     * Holds the Trace that _nr_setTrace last received; null until then.
     */
    public Trace trace;


    /**
     * Package-private, so only classes in this package can construct or subclass it directly.
     */
    SellerProfileDialogBase() {
        this.componentLock = new Object();
        this.injectedOnce = false;
    }

    private void initComponentContext() {
        // Only the first call builds the wrapper and sets the disableGetContextFix flag. Later calls keep both
        // unchanged.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void _nr_setTrace(final Trace trace) {
        // Only a field assignment; the catch lets no exception reach the caller.
        try {
            this.trace = trace;
        }
        catch (Exception ex) {}
    }


    public final FragmentComponentManager componentManager() {
        // Double-checked locking with componentLock: the manager is created only while the cache
        // is empty, and later calls return without locking.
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
            // The flag is set before the injector call, so reaching inject from both onAttach
            // overloads injects only once.
            this.injectedOnce = true;
            ((SellerProfileDialogInjector)generatedComponent()).injectDialog((SellerProfileDetailsDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any base context exists while the disableGetContextFix flag is false.
        // Otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super factory is passed to Hilt as the fallback for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the wrapper captures the host context that is now
        // attached.
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a wrapper tied to this dialog's component, so views inflated through
        // it see that context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onStart() {
        // Adds nothing to DialogFragment's onStart; onStop below likewise only delegates.
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Example: a first attach finds componentContext null and passes; re-attaching to a
        // different Activity fails the check, because the cached wrapper still points at the first
        // host.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }
}
