package au.com.sollatra.buyingmodule.ui.compose.enquiryForm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseComposeFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Base that injects EnquiryFormComposeFragment members on attach and wraps the host context.
 */
@Instrumented
public abstract class Hilt_EnquiryFormComposeFragment extends BaseComposeFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextSet;
    private volatile f_2 componentManager;

    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    /**
     * Builds the wrapper only once; it is never cleared on detach.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            contextSet = ay.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object K0() {
        return componentManager().K0();
    }

    @Override
    public Context getContext() {
        // Null only if there is no host context and contextSet was false when the wrapper was
        // built.
        if (super.getContext() == null && !contextSet) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads reach inject; the injected flag limits it to one call.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }

    /**
     * Double-checked locking; the volatile field ensures a single shared instance.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Set first, so an injection that throws is never retried.
            injected = true;
            EnquiryFormComposeFragmentComponent component = (EnquiryFormComposeFragmentComponent) K0();
            ((EnquiryFormComposeFragmentComponent) component).inject(e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // False only when an existing wrapper belongs to a different activity.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
