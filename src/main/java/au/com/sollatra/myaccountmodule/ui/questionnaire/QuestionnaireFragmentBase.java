/*
 * Base for the questionnaire dialog fragment that wires Hilt injection into it. It lazily builds
 * one FragmentComponentManager, wraps the fragment's context and layout inflater around it, and
 * injects dependencies when the fragment attaches. Both onAttach overloads call initContext and
 * then injectFragment, so the context wrapper exists before injection, and the injected flag
 * limits injection to once per instance. injectFragment casts the generated component to
 * QuestionnaireInjector and this instance to QuestionnaireDialogFragment, so a concrete subclass
 * must be that fragment.
 */
package au.com.sollatra.myaccountmodule.ui.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment2;

import com.newrelic.agent.android.instrumentation.Instrumented;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class QuestionnaireFragmentBase extends BaseFragment2 implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper; getContext uses it to decide whether a missing host context
     * yields null.
     */
    private boolean disableGetContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only on the first call, alongside the wrapper, because the null check above
            // skips both afterwards.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, null comes back unless the fix is disabled; in every other case
        // the lazily built wrapper is returned instead of the raw context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under componentLock stops two racing threads from both calling
        // createComponentManager.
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
     * Overridable factory hook, called at most once per instance from inside componentManager's
     * lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects dependencies into the dialog fragment only once.
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((QuestionnaireInjector)generatedComponent()).injectDialogFragment((QuestionnaireDialogFragment) UnsafeCasts.<Object>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a context wrapped around this fragment's component manager, so
        // inflation for this fragment goes through that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // A null wrapper means this is the first attach and counts as the same activity; an
        // existing wrapper tied to another activity means the fragment was reattached elsewhere.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Checked before initContext because initContext keeps an existing wrapper, so without
        // this the wrapper from the earlier activity would be reused silently.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectFragment();
    }
}
