package au.com.sollatra.globalsellmodule.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ay.a_2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Adds a wrapped context and one-time injection to MinoLioComposeFragment. The injector comes
 * from e_2.a(this) cast to c_2, not from a field of this class.
 */
@Instrumented
public abstract class Hilt_ThankYouPageComposeFragment extends MinoLioComposeFragment {
    private ContextWrapper componentContext5;
    private boolean hasBaseContext;
    private boolean injected5 = false;

    /**
     * Builds the wrapper once. Later calls keep the first wrapper and the first hasBaseContext
     * value.
     */
    private void initComponentContext() {
        if (componentContext5 == null) {
            componentContext5 = f_2.b(super.getContext(), this);
            hasBaseContext = a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once a base context has been seen, the wrapper is still returned after
        // super.getContext() turns null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext5;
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
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }

    @Override
    protected void injectFragment() {
        // The flag is set before the call, so the two onAttach overloads inject only once, and an
        // injection that throws is not retried.
        if (!injected5) {
            injected5 = true;
            ((ThankYouPageInjector) ((c_2) e_2.a(this)).K0()).injectThankYouPage((ThankYouPageComposeFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext5;
        // The field is read before initComponentContext, so the first attach always passes. A
        // later attach passes only for the same activity.
        d_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        injectFragment();
    }
}
