package au.com.sollatra.myaccountmodule.ui.garage.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_EditDetailMyCarFragmentNew extends BaseFragment implements c_2 {
  /**
   * Volatile is required for the double-checked locking in componentManager().
   */
  private volatile fy.f_2 componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * Guards against double injection, since both onAttach overloads call inject().
   */
  private boolean injected = false;

  // Injects this fragment through the generated component only once.
  protected void inject() {
    if (!injected) {
      // Set first, so a throwing or re-entrant inject() is not retried.
      injected = true;
      ((EditDetailMyCarFragmentNewInjector) K0()).inject((EditDetailMyCarFragmentNew) e_2.a(this));
    }
  }

  @Override
  public final Object K0() {
    return componentManager().K0();
  }

  public final fy.f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  private void initComponentContext() {
    // Created once, from the first context this fragment is attached to.
    if (componentContext == null) {
      componentContext = fy.f_2.b(super.getContext(), this);
      disableGetContext = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initComponentContext fills it in; null means first attach.
    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach or on reattaching to the same activity; a fragment kept across
    // activities fails here.
    d_2.c(wrappedActivity == null
        || fy.f_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When detached this returns null, unless disableGetContext was set on the first attach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(fy.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // super must run first, since initComponentContext reads super.getContext().
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
