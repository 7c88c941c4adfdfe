/*
 * Adds Hilt wiring to a MinoLioComposeFragment. On attach, it builds one wrapped context around
 * the host context and injects this instance once through injectThankYouPage on
 * ThankYouPageInjector. getContext and onGetLayoutInflater return wrapped contexts. The override
 * of injectFragment from MinoLioComposeFragment makes every injection path go through the injected
 * flag.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Adds a wrapped context and one-time injection to MinoLioComposeFragment. The injector comes
 * from UnsafeCasts.unsafeCast(this) cast to GeneratedComponentManagerHolder, not from a field of this class.
 */
@Instrumented
public abstract class Hilt_ThankYouPageComposeFragment extends MinoLioComposeFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Flipped before injectThankYouPage runs, so repeated attaches never inject again, and a
     * failure is not retried.
     */
    private boolean injected = false;

    /**
     * Builds the wrapper once. Later calls keep the first wrapper and the first disableGetContextFix
     * value.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Null when there is no host context and the fix is not disabled. The flag stays false until
     * the first attach, so early calls return null.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Only works when the runtime instance is a GeneratedComponentManagerHolder and a
     * ThankYouPageComposeFragment. unsafeCast checks neither.
     */
    @Override
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((ThankYouPageInjector) (UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectThankYouPage(UnsafeCasts.<ThankYouPageComposeFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        injectFragment();
    }
}
