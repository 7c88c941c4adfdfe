/*
 * Adds Hilt dependency injection to a BaseRetailBaseFragment subclass, which must be
 * WebViewFragment. Both onAttach overloads build a ContextWrapper over the host context once, then
 * call inject(). A flag limits inject() to a single run, which casts the lazily built component to
 * WebViewFragmentComponent. getContext() hands out that cached wrapper instead of the raw host
 * context, and onGetLayoutInflater clones the inflater around a fresh wrapper on each call.
 * onAttach(Activity) rejects a fragment whose existing wrapper resolves to a different activity.
 */
package au.com.sollatra.buyingmodule.ui;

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
public abstract class Hilt_WebViewFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    /**
     * Uses super.getContext() because the overridden getContext() calls back into this method.
     * Both fields are set together only on the first call, so the wrapper keeps the first host
     * context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and disableGetContextFix was false when the wrapper was
        // built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the first call builds the wrapper. Later calls return that same wrapper, even
        // after detach when the fix is disabled.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag keeps the second onAttach path from injecting again.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((WebViewFragmentComponent) generatedComponent()).injectWebViewFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // AndroidX's onAttach(Context) calls this overload from its super call, so on the first
        // attach the wrapper is null and the check passes. A later attach to a different activity
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
