package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import au.com.sollatra.basemodule.BaseFragment2;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Hilt base of EnquiryFormDialogFragment: supplies the component context and injects on attach.
 */
@Instrumented
public abstract class EnquiryFormFragmentBase extends BaseFragment2 implements c_2 {
    private ContextWrapper componentContext;
    private final Object componentLock;
    private volatile f_2 cachedComponentManager;
    private boolean injected;
    private boolean injectedOnce;

    public EnquiryFormFragmentBase() {
        this.componentLock = new Object();
        this.injectedOnce = false;
    }

    /**
     * Runs its body only once. Later calls keep the wrapper and the injected flag from the first
     * call, even after the fragment detaches.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = f_2.b(super.getContext(), this);
            this.injected = ay.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object K0() {
        return this.componentManager().K0();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the injected flag is false.
        // Otherwise it returns the cached wrapper, building it here if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final f_2 componentManager() {
        // The volatile field lets this unlocked read skip the lock once the manager is set. The
        // second check under the lock stops two threads from each creating a manager.
        if (this.cachedComponentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // Both onAttach overloads call this. The flag is set before injecting, so fields are
        // injected only once.
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            ((EnquiryFormDialogInjector)K0()).injectFragment((EnquiryFormDialogFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(f_2.c(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Fails when the fragment is attached again to a different activity, because the cached
        // component context would still wrap the first one.
        d_2.c(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }
}
