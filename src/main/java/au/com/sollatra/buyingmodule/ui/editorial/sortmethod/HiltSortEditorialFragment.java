package au.com.sollatra.buyingmodule.ui.editorial.sortmethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class HiltSortEditorialFragment extends ag.a_2 implements c_2 {
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager never sees a half-built instance.
     */
    private volatile f_2 componentManager;
    private boolean contextFixEnabled;
    /**
     * Set before injecting, so injection is never retried, even if the first attempt threw.
     */
    private boolean injected = false;
    private final Object componentLock = new Object();

    @Override
    public final Object K0() {
        return componentManager().K0();
    }

    public final f_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * K0() must return an object implementing SortEditorialFragmentInjector, or the cast throws
     * ClassCastException.
     */
    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((SortEditorialFragmentInjector) K0()).injectFragment((SortEditorialFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContext, so a repeat attach is checked against the first attach's
        // context; on the first attach it is null and the condition holds.
        ContextWrapper contextWrapper = this.componentContext;
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both overloads can run for one attach; the second initContext and injectOnce then do
        // nothing.
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // A detached fragment has no context unless the fix flag is set.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        // The flag can only be true once initContext has run, so a detached fragment gets the
        // wrapper kept from the first attach.
        initContext();
        return this.componentContext;
    }

    private void initContext() {
        // Built once from the first attached context and never reset, so it outlives detach.
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.contextFixEnabled = ay.a_2.a(super.getContext());
        }
    }
}
