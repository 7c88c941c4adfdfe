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
public abstract class Hilt_MyCarFragmentNew extends BaseFragment implements c_2 {
  /**
   * Volatile so the double-checked locking in componentManager() never hands out a partly built
   * manager.
   */
  private volatile fy.f_2 componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * Both onAttach overloads call inject(); this flag lets only the first one inject.
   */
  private boolean injected = false;

  // Injects this fragment through the generated component only once.
  protected void inject() {
    if (!injected) {
      // Set before the call, so a failure or re-entry does not inject twice.
      injected = true;
      ((MyCarFragmentNewInjector) K0()).inject((MyCarFragmentNew) e_2.a(this));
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
    // Fixed by the first attach; later attaches reuse the same wrapper.
    if (componentContext == null) {
      componentContext = fy.f_2.b(super.getContext(), this);
      disableGetContext = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initComponentContext sets it, so null means first attach.
    ContextWrapper wrappedActivity = componentContext;
    // Passes only on the first attach or on reattaching to the same activity; otherwise it fails
    // with this message.
    d_2.c(wrappedActivity == null
        || fy.f_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null when no host is attached, unless disableGetContext was set on the first attach.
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
    // super first, because super.getContext() is null until the base attach has run.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
