package au.com.sollatra.buyingmodule.ui.merlin.generic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseDialogFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

/**
 * Base for the modal fragment. It creates its component manager on first use and injects the
 * subclass once, from whichever onAttach runs first.
 */
@Instrumented
public abstract class HiltMerlinGenericDialogFragment extends MerlinBaseDialogFragment implements c_2 {
    private ContextWrapper componentContext;

    private boolean contextInjected;

    /**
     * Volatile so a thread that skips the lock in componentManager() still sees a fully built
     * object.
     */
    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injection call, so a second onAttach never injects again, even if the first
     * call threw.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextInjected = ay.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object K0() {
        return componentManager().K0();
    }

    @Override
    public Context getContext() {
        // Null only while super has no context and contextInjected is still false. Otherwise the
        // cached componentContext is returned, built on first use.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's factory is passed to ey.a_2.b rather than discarded.
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Super runs first so super.getContext() is non-null when initComponentContext reads it.
        // That first value is then kept for this instance.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves super's inflater unchanged; only the returned copy carries the
        // context from f_2.c.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    public final f_2 componentManager() {
        // Double-checked locking: the unlocked read is the fast path, and the second read under
        // componentLock keeps createComponentManager to one call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager used to provide the Component.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        // The cast needs K0() to yield a MerlinGenericEntryPoint and e_2.a(this) a
        // MerlinGenericModalFragment, or ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((MerlinGenericEntryPoint) K0()).inject((MerlinGenericModalFragment) e_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach (no cached context) or when f_2.d of the cached context is this
        // activity; otherwise d_2.c gets false with the message.
        d_2.c(
                componentContext == null || f_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        inject();
    }
}
