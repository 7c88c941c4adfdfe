/*
 * Wires the sort dialog into a dependency component when it attaches. Both onAttach overloads let
 * super attach first, then cache one ContextWrapper around the host context and run inject once.
 * Inject gets the component from a lazily built FragmentComponentManager and injects the
 * SavedCarSortDialog subclass. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups from the dialog and from its inflated views reach the same component.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort;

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

import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.AbstractBaseUFDialogFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;


@Instrumented
public abstract class Hilt_SavedCarSortDialog extends AbstractBaseUFDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first non-null host context and kept afterwards; onAttach(Activity)
     * checks later attaches against it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked read in componentManager sees a fully built manager;
     * componentManagerLock guards its creation.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so the second onAttach callback of one attach does not inject fields
     * twice.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and never wrapped. Once disableGetContextFix is set, the
        // cached wrapper is returned even after super has no context.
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

    /**
     * Creates at most one manager across threads: the outer check skips the lock once the field is
     * set, and the inner check stops two racing callers from each creating one.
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
     * Both casts are checked at run time, so a component that does not implement
     * SavedCarSortDialogComponent, or an instance that is not a SavedCarSortDialog, fails here.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SavedCarSortDialogComponent) generatedComponent()).inject(((SavedCarSortDialog) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when the wrapper is built.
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
        // A wrapper left from an earlier attach must belong to this same activity, so attaching
        // one instance to a different activity fails this check.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
