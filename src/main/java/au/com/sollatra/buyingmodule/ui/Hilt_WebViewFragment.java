package au.com.sollatra.buyingmodule.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Base that injects WebViewFragment members on attach and wraps the host context.
 */
@Instrumented
public abstract class Hilt_WebViewFragment extends BaseRetailBaseFragment implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean contextSet;
    private volatile f_2 componentManager;

    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    /**
     * Builds the wrapper only once; it is never cleared, so later attaches reuse it.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            contextSet = ay.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking; the volatile field makes every thread see the one instance.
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

    @Override
    public final Object K0() {
        return componentManager().K0();
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and contextSet was false when the wrapper was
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

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so an injection that throws is never retried.
            injected = true;
            ((WebViewFragmentComponent) K0()).injectWebViewFragment(e_2.a(this));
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
        // Clones the inflater, so the inflater from super is left unchanged.
        return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds on first attach or on reattach to the same activity; another activity makes it
        // false.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
