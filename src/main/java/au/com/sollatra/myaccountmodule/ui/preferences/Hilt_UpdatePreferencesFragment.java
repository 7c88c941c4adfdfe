package au.com.sollatra.myaccountmodule.ui.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Builds one f_2 per fragment lazily and injects members once, on whichever onAttach overload runs
 * first.
 */
public abstract class Hilt_UpdatePreferencesFragment extends BaseFragment implements c_2 {
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean contextCreated;
    private boolean injected = false;

    public final f_2 getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                // The null check is repeated under the lock so two racing threads cannot both
                // create an f_2; volatile publishes it.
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
        // Built once; later attaches keep the first wrapper.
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
        // Returns null only when the parent has no context and none was recorded as created.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initializeContext();
        return this.componentContext;
    }

    protected void injectIfNeeded() {
        // Set before inject runs, so neither a reentrant call nor a throw from inject leads to a
        // second injection.
        if (!this.injected) {
            this.injected = true;
            ((UpdatePreferencesFragmentInjector) K0()).inject((UpdatePreferencesFragment) e_2.a(this));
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
        // Passes only on the first attach, or when the stored wrapper maps back to this same
        // activity instance.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }
}
