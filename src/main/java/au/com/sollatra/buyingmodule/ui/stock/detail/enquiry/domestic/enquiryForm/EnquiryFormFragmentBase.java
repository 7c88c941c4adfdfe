/*
 * Connects a fragment to Hilt's fragment component. It builds a component-aware context wrapper,
 * creates the component manager lazily and injects the concrete EnquiryFormDialogFragment once.
 * Attach is the entry point: either onAttach overload first fixes the wrapper through
 * initComponentContext and then calls inject, which casts the generated component to
 * EnquiryFormDialogInjector. getContext and onGetLayoutInflater hand out wrapped contexts tied to
 * the same component, and the view model factory is routed through Hilt. The wrapper, the
 * disableGetContextFix flag, the cached manager and injectedOnce are instance state that these
 * paths share.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm;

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

import com.newrelic.agent.android.instrumentation.Instrumented;

import au.com.sollatra.basemodule.BaseFragment2;



/**
 * Hilt base of EnquiryFormDialogFragment: supplies the component context and injects on attach.
 */
@Instrumented
public abstract class EnquiryFormFragmentBase extends BaseFragment2 implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentLock;
    /**
     * volatile so that the unlocked first null test in componentManager sees a fully built manager
     * when another thread published it.
     */
    private volatile FragmentComponentManager cachedComponentManager;
    private boolean disableGetContextFix;
    /**
     * Set before the injector call, so a second pass through either onAttach overload skips
     * injection.
     */
    private boolean injectedOnce;

    public EnquiryFormFragmentBase() {
        this.componentLock = new Object();
        this.injectedOnce = false;
    }

    /**
     * Runs its body only once. Later calls keep the wrapper and the disableGetContextFix flag from the first
     * call, even after the fragment detaches.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            // Captures the base context as it is at the first call; a later attach to another host
            // keeps this wrapper, which is why onAttach(Activity) checks the host first.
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
        // Returns null only when there is no base context and the disableGetContextFix flag is false.
        // Otherwise it returns the cached wrapper, building it here if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt as the fallback, so both Hilt view models
        // and plain ones can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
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
            ((EnquiryFormDialogInjector)generatedComponent()).injectFragment((EnquiryFormDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(final Context context) {
        // super.onAttach runs first so super.getContext() already holds the host context when
        // initComponentContext wraps it.
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get a wrapper tied to this fragment's
        // component instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Example: on the first attach componentContext is null and the check passes; a retained
        // fragment later attached to a new Activity finds the old wrapper's activity differs and
        // fails here, before the stale wrapper is reused.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }
}
