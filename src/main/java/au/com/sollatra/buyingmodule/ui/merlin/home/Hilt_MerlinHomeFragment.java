/*
 * Abstract base over MerlinBaseFragment that injects MerlinHomeFragment and gives it a
 * component-aware context. Both onAttach overloads let super attach first. They then build and
 * cache a wrapped context from super.getContext(), and inject once by casting the lazily created
 * component to MerlinHomeFragmentInjector. getContext and onGetLayoutInflater hand out that
 * wrapped context, and the default view model factory is routed through DefaultViewModelFactories.
 * The cached context and the injected flag are the shared state, and no code here clears them. A
 * later attach to a different activity therefore fails the Preconditions.checkState in
 * onAttach(Activity).
 */
package au.com.sollatra.buyingmodule.ui.merlin.home;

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

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class Hilt_MerlinHomeFragment extends MerlinBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once, from the first super context seen by initComponentContext, and reused after
     * that. onAttach(Activity) also compares its activity against the cached context's activity.
     */
    private ContextWrapper componentContext;

    /**
     * Stays false until componentContext is built. Until then getContext returns null whenever
     * super has no context.
     */
    private boolean disableGetContextFix;
    /**
     * Declared volatile so that the unlocked null check in componentManager() sees either null or
     * a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the inject call, so an exception thrown by the cast or by inject does not lead to
     * a retry on a later attach.
     */
    private boolean injected = false;

    /**
     * Does its work only while componentContext is null, so both fields are fixed after the first
     * successful call.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking takes the lock only until a manager exists, so createComponentManager
     * runs at most once per fragment.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager used to provide the Component.
     */
    protected FragmentComponentManager createComponentManager() {
        // Subclasses may override createComponentManager. componentManager() still calls it only
        // once.
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The cast needs generatedComponent() to yield a MerlinHomeFragmentInjector and UnsafeCasts.unsafeCast(this) a
        // MerlinHomeFragment.
        if (!injected) {
            // When both onAttach overloads run, the second one sees this flag and skips injection.
            injected = true;
            ((MerlinHomeFragmentInjector) generatedComponent()).inject((MerlinHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only while super has no context and disableGetContextFix is false; otherwise the cached
        // context is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached only when super has a context or the fix flag is already true. The wrapper is
        // built on the first such call.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes super's factory along with this fragment, so default view model lookups go
        // through the Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The order matters: super.onAttach must give super.getContext() a value before the
        // wrapper is built from it, and the wrapper must exist before inject runs.
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Only the returned clone uses the context from FragmentComponentManager.c; super's inflater is untouched.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        // Runs before the check, so the activity comparison happens only after the framework's
        // attach work.
        super.onAttach(activity);
        // True on the first attach or when FragmentComponentManager.d of the cached context is this activity; otherwise
        // Preconditions.checkState receives false.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // On a repeat attach to the same activity, both calls below return early because the
        // context is cached and injected is true.
        initComponentContext();
        inject();
    }
}
