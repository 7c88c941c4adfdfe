package au.com.sollatra.buyingmodule.ui.stock.detail.welnobex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Hilt base of SyvoLioDialog: supplies the component context and injects on attach.
 */
@Instrumented
public abstract class WelnoBexDialogBase extends BaseFragment2 implements c_2 {
    private ContextWrapper componentContext;
    private final Object componentLock;
    private volatile f_2 cachedComponentManager;
    private boolean injected;
    private boolean injectedOnce;

    public WelnoBexDialogBase() {
        this.componentLock = new Object();
        this.injectedOnce = false;
    }

    /**
     * Only the first call does any work. The wrapper and injected flag stay fixed for the life of
     * this fragment instance.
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
        // Null only when no base context exists and the injected flag is false. Otherwise the
        // wrapper is returned, built on first use.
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
        // Double-checked locking. The volatile field makes the fast path without the lock see a
        // fully built manager, and the inner check prevents a second creation.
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
        if (!this.injectedOnce) {
            // Guarded because both onAttach overloads call inject. Setting the flag first keeps
            // injection to one pass per instance.
            this.injectedOnce = true;
            ((WelnoBexDialogInjector)K0()).injectDialog((SyvoLioDialog) e_2.a(this));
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
        // A retained dialog reattached to another activity fails here instead of keeping a context
        // wrapped around the old activity.
        d_2.c(componentContext == null || f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }
}
