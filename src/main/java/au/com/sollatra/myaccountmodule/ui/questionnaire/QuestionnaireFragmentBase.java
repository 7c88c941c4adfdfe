package au.com.sollatra.myaccountmodule.ui.questionnaire;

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

@Instrumented
public abstract class QuestionnaireFragmentBase extends BaseFragment2 implements c_2 {
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initContext() {
        // Built only once, so later attaches keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            disableGetContext = ay.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object K0() {
        return componentManager().K0();
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and initContext has not set disableGetContext;
        // otherwise the wrapper is built on demand.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets other threads see the finished manager, and
     * creation runs at most once.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    // Injects dependencies into the dialog fragment only once.
    protected void injectFragment() {
        // The flag is set before injecting, so the second onAttach overload, or a retry after a
        // throwing injection, never injects again.
        if (!injected) {
            injected = true;
            ((QuestionnaireInjector)K0()).injectDialogFragment((QuestionnaireDialogFragment) e_2.a(this));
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
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // A first attach, with no wrapper yet, always passes; attaching to a different activity
        // than the wrapper's fails the check below.
        if (contextWrapper != null && f_2.d(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        d_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectFragment();
    }
}
