package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment2;

import com.newrelic.agent.android.instrumentation.Instrumented;

import iy.d_2;
import iy.e_2;

/**
 * Base for SavedCarSortDialog. The inject step casts to that class, so no other subclass can use
 * it.
 */
@Instrumented
public abstract class Hilt_SavedCarSortDialog extends BaseFragment2 implements iy.c_2 {
    private ContextWrapper componentContext;
    private boolean hasHiltContext;
    private volatile fy.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting and never reset, so the two onAttach overloads inject only once between
     * them.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = fy.f_2.b(super.getContext(), this);
            hasHiltContext = ay.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object K0() {
        return getComponentManager().K0();
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and never wrapped. Once hasHiltContext is set, the
        // cached wrapper is returned even after super has no context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final fy.f_2 getComponentManager() {
        // The volatile field makes the unlocked read see a fully built manager. The second check
        // under the lock makes createComponentManager run only once.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected fy.f_2 createComponentManager() {
        return new fy.f_2(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SavedCarSortDialogComponent) K0()).inject(((SavedCarSortDialog) e_2.a(this)));
        }
    }

    @Override
    public void onAttach(Context context) {
        // This must run before initializeComponentContext, which reads super.getContext(). That
        // value is null before attach.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(fy.f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // True only before the first wrap, or when the wrap was made for this same activity.
        d_2.c(
            componentContext == null || fy.f_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
