package au.com.sollatra.myaccountmodule.ui.odometer.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment2;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Builds one f_2 per dialog fragment lazily and injects members once, on whichever onAttach runs
 * first.
 */
public abstract class Hilt_AddOdoDialogFragment extends BaseFragment2 implements c_2 {
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean contextCreated;
    private boolean injected = false;

    public final f_2 getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                // Rechecked under the lock so racing threads create only one f_2; the volatile
                // field publishes it to other threads.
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

    private void initializeContext() {
        // Built only once; a later attach reuses the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.contextCreated = ay.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object K0() {
        return getComponentManager().K0();
    }

    @Override
    public Context getContext() {
        // Returns null only when the parent has no context and none was ever recorded as created.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Flagged before inject runs, so a reentrant call or a throw from inject never injects
            // twice.
            this.injected = true;
            ((AddOdoDialogFragmentInjector) K0()).inject((AddOdoDialogFragment) e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes only on the first attach, or when the stored wrapper resolves to the same
        // activity instance.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}
