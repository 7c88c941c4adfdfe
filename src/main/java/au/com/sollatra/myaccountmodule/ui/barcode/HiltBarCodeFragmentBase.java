package au.com.sollatra.myaccountmodule.ui.barcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.myaccountmodule.ui.base.fragment.ResizableDialogFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class HiltBarCodeFragmentBase extends ResizableDialogFragment implements c_2 {
  /**
   * Volatile so the unlocked read in componentManager() never sees a half-built manager.
   */
  private volatile fy.f_2 componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * Both onAttach overloads call inject(); this flag limits injection to one run per instance.
   */
  private boolean injected = false;

  // Injects this fragment through the generated component only once.
  protected void inject() {
    if (!injected) {
      // Set before the call, so a failing or re-entrant injection is not repeated.
      injected = true;
      ((BarCodeFragmentInjector) K0()).inject((BarCodeFragment) e_2.a(this));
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
    // Built once from the first attached context and reused on every later attach.
    if (componentContext == null) {
      componentContext = fy.f_2.b(super.getContext(), this);
      disableGetContext = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initComponentContext sets it, so null here means this is the first attach.
    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach or on reattaching to the same activity; a fragment kept across a
    // new activity fails here.
    d_2.c(wrappedActivity == null
        || fy.f_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach unless disableGetContext was set, this returns null like the
    // base fragment.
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
    // super first, because initComponentContext reads super.getContext(), which is null until the
    // base attach runs.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
