package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import iy.d_2;
import iy.e_2;

/**
 * Base for SavedSearchFragment. Injection casts to that class and to SavedSearchComponent, so both
 * must match.
 */
@Instrumented
public abstract class Hilt_SavedSearchFragment extends BaseRetailBaseFragment implements iy.c_2 {
    private ContextWrapper componentContext;
    private boolean hasHiltContext;
    private volatile fy.f_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Runs only while componentContext is null, so the first wrapped context is never replaced
     * afterwards.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = fy.f_2.b(super.getContext(), this);
            hasHiltContext = ay.a_2.a(super.getContext());
        }
    }

    public final fy.f_2 getComponentManager() {
        // The fast path relies on the volatile read. The check under the lock stops two threads
        // each creating a manager.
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
        // The flag flips before the call, so both onAttach overloads and any re-entry inject at
        // most once.
        if (!injected) {
            injected = true;
            ((SavedSearchComponent) K0()).inject(((SavedSearchFragment) e_2.a(this)));
        }
    }

    @Override
    public final Object K0() {
        return getComponentManager().K0();
    }

    @Override
    public Context getContext() {
        // Null only when detached and never wrapped. With hasHiltContext set, the cached wrapper
        // outlives super's context.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning gives inflated views the wrapped context and leaves the inflater from super
        // unchanged.
        return inflater.cloneInContext(fy.f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Holds only if nothing is wrapped yet or the wrap belongs to this same activity.
        d_2.c(
            componentContext == null || fy.f_2.d(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
