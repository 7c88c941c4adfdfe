package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_MerlinEditorialDetailFragment extends BaseRetailBaseFragment implements c_2 {
  // Context wrapper carrying this fragment's component; created lazily.
  private ContextWrapper hiltContextWrapper;

  // Lets getContext() keep returning the wrapper when the host context is gone.
  private boolean hiltContextAttached;

  /**
   * Volatile so the unlocked read in getComponentManager never sees a half-built instance.
   */
  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the cast in inject(), so an injection that throws is never retried.
   */
  private boolean injected = false;

  private void injectIfNeeded() {
    // Builds the wrapper only once. Later calls keep the first wrapper even if the host context
    // changes.
    if (hiltContextWrapper == null) {

      hiltContextWrapper = f_2.b(super.getContext(), this);
      hiltContextAttached = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, and after detach unless the attached flag was set.
    if (super.getContext() == null && !hiltContextAttached) {
      return null;
    }
    injectIfNeeded();
    return hiltContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ey.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object K0() {
    return getComponentManager().K0();
  }

  public final f_2 getComponentManager() {
    // Double-checked locking, so createComponentManager runs at most once per fragment.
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
   * Creates the component manager; subclasses may override it.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void inject() {
    if (!injected) {
      // Both onAttach overloads call inject(). The flag limits injection to one run.
      injected = true;
      ( (MerlinEditorialDetailFragmentInjector) K0() ).inject(e_2.a(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater rather than altering the superclass inflater in place.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;

    // Runs before injectIfNeeded, so a wrapper from an earlier attach is compared with the new
    // activity. The first attach always passes because the wrapper is still null.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }
}
