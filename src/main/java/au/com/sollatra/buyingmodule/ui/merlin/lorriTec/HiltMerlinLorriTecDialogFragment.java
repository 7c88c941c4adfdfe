/*
 * Abstract DialogFragment base that injects MerlinLorriTecDialogFragment and gives it a
 * component-aware context. It also implements TraceFieldInterface by storing a Trace. On either
 * onAttach overload it calls super, caches a context wrapped by FragmentComponentManager, and
 * injects once through the lazily created component cast to MerlinLorriTecDialogFragmentInjector.
 * getContext, onGetLayoutInflater and the default view model factory all go through that wrapper
 * or the Hilt factory. The cached context and the injected flag are never cleared here, so
 * attaching to a different activity later fails the check in onAttach(Activity).
 */
package au.com.sollatra.buyingmodule.ui.merlin.lorriTec;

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
 * Extends DialogFragment directly. It creates its component manager on first use and injects
 * MerlinLorriTecDialogFragment once.
 */
@Instrumented
public abstract class HiltMerlinLorriTecDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder, TraceFieldInterface {
    /**
     * Holds the wrapper made from the first super context. onAttach(Activity) uses it to compare
     * activities on reattach.
     */
    private ContextWrapper componentContext;

    /**
     * Remains false until componentContext exists. Before that, getContext returns null whenever
     * DialogFragment has no context.
     */
    private boolean disableGetContextFix;
    /**
     * Declared volatile so that the unlocked fast-path read in componentManager() is safe.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so that the component's inject runs at most once for this instance.
     */
    private boolean injected = false;
    /**
     * Holds the Trace last passed to _nr_setTrace.
     */
    public Trace _nr_trace;

    /**
     * Package-private, so any concrete subclass must be declared in this package.
     */
    HiltMerlinLorriTecDialogFragment() {}

    /**
     * Returns immediately once componentContext is set, so the wrapper and the fix flag come from
     * the first context only.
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

    @Override
    public void _nr_setTrace(Trace trace) {
        // The try block wraps only a field store, and any Exception it caught would be discarded,
        // leaving the previous trace in place.
        try {
            this._nr_trace = trace;
        } catch (Exception exception) {
        }
    }

    /**
     * The lock is taken only while no manager exists, and the inner null check keeps
     * createComponentManager to one call.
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
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The cast needs generatedComponent() to yield a MerlinLorriTecDialogFragmentInjector and UnsafeCasts.unsafeCast(this)
        // a MerlinLorriTecDialogFragment.
        if (!injected) {
            // Set before the cast and inject, so an exception from either is not retried on a
            // later attach.
            injected = true;
            ((MerlinLorriTecDialogFragmentInjector) generatedComponent()).inject((MerlinLorriTecDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only while super has no context and disableGetContextFix is false; otherwise the cached
        // context is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Runs when DialogFragment has a context or the fix flag is set, and builds the wrapper on
        // first use.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DialogFragment's own factory is passed to DefaultViewModelFactories together with this
        // fragment rather than dropped.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Needs super.onAttach to have run, so that super.getContext() is set, and must run before
        // inject.
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Takes the inflater DialogFragment prepares for the dialog, so the dialog's views are
        // inflated through the cloned, wrapped context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Only the returned clone uses the context from FragmentComponentManager.c; super's inflater is untouched.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onAttach(Activity activity) {
        // Super attaches first, and on the first attach componentContext is null, so the check
        // below passes.
        super.onAttach(activity);
        // True on the first attach or when FragmentComponentManager.d of the cached context is this activity; otherwise
        // Preconditions.checkState receives false.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // If both attach overloads run, the second finds the wrapper cached and injected set, so
        // neither step repeats.
        initComponentContext();
        inject();
    }
}
