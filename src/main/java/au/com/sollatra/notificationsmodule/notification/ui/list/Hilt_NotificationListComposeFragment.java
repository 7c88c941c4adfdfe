package au.com.sollatra.notificationsmodule.notification.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_NotificationListComposeFragment extends MerlinBaseFragment implements c_2 {
    private ContextWrapper contextWrapper;

    /**
     * Volatile so a thread that skips the lock in componentManager() sees a fully constructed
     * instance.
     */
    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays true once set, making inject() a one-time operation per fragment instance.
     */
    private boolean injected = false;

    /**
     * Lazily creates the component manager, using double-checked locking.
     */
    public final f_2 componentManager() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            // Computed only alongside the first wrapper, then reused by getContext().
            hasInjectedContext = ay.a_2.a(super.getContext());
        }
    }

    private boolean hasInjectedContext;

    @Override
    public Context getContext() {
        // Before the first attach, the wrapper does not exist yet, so this returns null instead of
        // building one.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone, leaving the inflater from super with its original context.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or the existing one maps back to this
        // activity. The message describes the failing case.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call, so repeated or re-entrant attaches inject at most
            // once.
            injected = true;
            ((NotificationListComposeFragmentInjector)K0()).injectFragment((NotificationListComposeFragment) e_2.a(this));
        }
    }

    @Override
    public final Object K0() {
        return componentManager().K0();
    }
}
