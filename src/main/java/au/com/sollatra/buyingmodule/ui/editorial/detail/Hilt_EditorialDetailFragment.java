/*
 * Brings Hilt injection to a BaseRetailBaseFragment subclass, which must be
 * EditorialDetailFragment. onAttach builds a cached ContextWrapper over the host context and then
 * runs inject() once. inject() fetches the component through the lazily built
 * FragmentComponentManager, casts it to EditorialDetailFragmentComponent and hands it this
 * fragment. getContext() exposes the cached wrapper, onGetLayoutInflater clones inflaters over
 * fresh wrappers, and Hilt's fragment factory wraps the default ViewModel factory.
 */
package au.com.sollatra.buyingmodule.ui.editorial.detail;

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
public abstract class Hilt_EditorialDetailFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Read from the context when the wrapper is built. While it is false, getContext() returns
     * null whenever the host context is null.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards inject(), which both onAttach overloads call, so members are injected only once per
     * instance.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazy creation shared across threads: the unlocked check skips locking once the manager
     * exists, and the locked recheck stops a second build.
     */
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

    protected void inject() {
        if (!injected) {
            injected = true;
            // A ClassCastException here means the component does not implement
            // EditorialDetailFragmentComponent.
            EditorialDetailFragmentComponent component = (EditorialDetailFragmentComponent) generatedComponent();
            component.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only if there is no host context and disableGetContextFix was false when the wrapper was
        // built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        // Creates a new wrapper tied to this fragment on each call, unlike the cached
        // contextWrapper used by getContext().
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists. If a wrapper exists, its activity
        // must be the one now attaching, or IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
