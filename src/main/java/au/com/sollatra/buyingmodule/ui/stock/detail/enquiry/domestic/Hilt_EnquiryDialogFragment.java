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
public abstract class Hilt_EnquiryDialogFragment extends EnquiryBaseDialogFragment implements c_2 {
  /**
   * Volatile because the first null check in getComponentManager runs without the lock.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean injected;

  /**
   * Keeps inject to one run across both onAttach overloads.
   */
  private boolean injectionDone;

  public Hilt_EnquiryDialogFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object K0() {
    return getComponentManager().K0();
  }

  /**
   * The wrapper is built once and kept after that, even if super's context changes.
   */
  private void injectContextIfNeeded() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      injected = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with injected unset, this returns null rather than a wrapper.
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
      // The inner check inside the lock stops a second manager from being created.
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
    // Cloning keeps the inflater from super on its own context.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  protected void inject() {
    // Set before injecting, so a re-entrant call is a no-op.
    if (!injectionDone) {
      injectionDone = true;
      ((EnquiryDialogFragmentComponent) K0()).injectEnquiryDialogFragment((ContactSellerPrivacyDialog) e_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Passes on the first attach; a later attach to another activity fails with the message below.
    d_2.c(wrapperContext == null || f_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }
}
