/*
 * Lazily creates a FragmentComponentManager for this fragment and, on attach, builds a
 * ContextWrapper bound to it before injecting SavedCarEntryFragment once through
 * SavedCarEntryFragmentInjector. The wrapper then serves getContext and cloned layout inflaters,
 * and view models come from a factory DefaultViewModelFactories builds around this fragment.
 * Injection state and the wrapper are never reset, so a reattach reuses both.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa;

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
public abstract class Hilt_SavedCarEntryFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Kept from the first initContext call and never reset, so every later attach and getContext
     * reuses it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;
    /**
     * Private lock used only to create componentManager.
     */
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test avoids locking once set, the inner test runs
        // under componentLock so only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * generatedComponent() must return an object implementing SavedCarEntryFragmentInjector, or the cast throws
     * ClassCastException.
     */
    protected void injectOnce() {
        // Once set, injectOnce is a no-op for this instance, even across detach and reattach.
        if (!this.injected) {
            this.injected = true;
            ((SavedCarEntryFragmentInjector) generatedComponent()).injectSavedCarEntryFragment((SavedCarEntryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails with this message when the activity reached through the kept wrapper differs from
        // the new host, such as A first and B later.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned rather than changed, with its context wrapped for this fragment
        // so inflated views see it.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // A detached fragment has no context unless the fix flag is set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            // Null only when detached and disableGetContextFix is false; the flag turns true
            // solely in initContext, next to componentContext.
            return null;
        }
        initContext();
        return this.componentContext;
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from super.getContext at the same time as the wrapper, so it is fixed by the
            // first host.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
