package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_DomesticEnquiryDialogFragment extends EnquiryBaseDialogFragment implements c_2 {
  /**
   * Created lazily and read without the lock, so it must stay volatile.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean injected;

  /**
   * Makes inject run at most once, though both onAttach overloads call it.
   */
  private boolean injectionDone;

  public Hilt_DomesticEnquiryDialogFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object K0() {
    return getComponentManager().K0();
  }

  /**
   * Only the first call builds the wrapper; a later change in super's context is not picked up.
   */
  private void injectContextIfNeeded() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      injected = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when super has no context and injected was never set.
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
      // The inner null check keeps concurrent callers from each creating a manager.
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
    super.onAttach(context);
    injectContextIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A clone is returned, so the inflater from super keeps its own context.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  protected void inject() {
    if (!injectionDone) {
      // Set before injecting, so a re-entrant call cannot inject twice.
      injectionDone = true;
      ((EnquiryDialogComponent) K0()).injectEnquiryDialog((DomesticEnquiryDialogFragment) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // First attach passes since componentContext is null; a later attach to another activity fails
    // with the message below.
    d_2.c(wrapperContext == null || f_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }
}
