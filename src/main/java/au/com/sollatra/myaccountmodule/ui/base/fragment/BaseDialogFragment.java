package au.com.sollatra.myaccountmodule.ui.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class BaseDialogFragment extends DialogFragment implements c_2,
    TraceFieldInterface {
  /**
   * Volatile so the double-checked read in componentManager() never returns a partly constructed
   * object.
   */
  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  /**
   * Both onAttach overloads call inject(); this flag makes the second call do nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseDialogFragment() {}

  // Injects this fragment through the generated component only once.
  protected void inject() {
    if (!injected) {
      // Flag set before injecting, so an exception or nested call does not trigger a second
      // injection.
      injected = true;
      ((SignOutConfirmationInjector) K0()).inject((SignOutConfirmationDialogFragment) e_2.a(this));
    }
  }

  @Override
  public final Object K0() {
    return componentManager().K0();
  }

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

  /**
   * Called at most once per instance, under componentLock; subclasses may override it to supply
   * another manager.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  private void initComponentContext() {
    // The wrapper and flag are fixed by the first attach and kept afterwards.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContext = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initComponentContext, so null means no earlier attach.
    ContextWrapper wrappedActivity = componentContext;
    // Fails when a second attach brings a different activity, as with a retained fragment.
    d_2.c(wrappedActivity == null
        || f_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without an attached host this returns null, unless disableGetContext was set on the first
    // attach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // Order matters: super.getContext() is null until super.onAttach has run.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onStart() {
    super.onStart();

  }

  @Override
  public void onStop() {
    super.onStop();

  }
  public Trace trace;
  @Override
  public void _nr_setTrace(Trace nr_trace){
      try {
        trace = nr_trace;
      } catch (Exception e) {
          }
  }
}
