package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_DomesticEnquiryFragment extends Fragment implements c_2, TraceFieldInterface {
  /**
   * Volatile because getComponentManager reads it outside the lock.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean injected;

  /**
   * Once true, later attaches skip injection.
   */
  private boolean injectionDone;

  public Trace trace;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_DomesticEnquiryFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object K0() {
    return getComponentManager().K0();
  }

  /**
   * The wrapper is built on first use and kept, even if super's context later changes.
   */
  private void injectContextIfNeeded() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      injected = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only before attach while injected is unset; otherwise callers get the wrapper, not
    // super's context.
    if (super.getContext() == null && !injected) {
      return null;
    }
    injectContextIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      // Locks only while the manager is null, and the inner check allows a single instance.
      synchronized(componentManagerLock) {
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

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) may call onAttach(Activity) below, so both share the once-only
    // guards.
    super.onAttach(context);
    injectContextIfNeeded();
    inject();
  }

  protected void inject() {
    if (!injectionDone) {
      injectionDone = true;
      ((DomesticEnquiryFragmentComponent) K0()).injectDomesticEnquiryFragment((EnquiryDomesticFragment) e_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone so the inflater from super keeps its own context.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // A first attach passes; a later attach to a different activity fails here.
    d_2.c(wrapperContext == null || f_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void _nr_setTrace(Trace nrTrace) {
    try {
      this.trace = nrTrace;
    } catch (Exception e) {

    }
  }
}
