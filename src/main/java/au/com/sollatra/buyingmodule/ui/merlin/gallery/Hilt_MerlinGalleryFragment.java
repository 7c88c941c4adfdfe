package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.f_2;

import iy.c_2;
import iy.d_2;
import iy.e_2;

@Instrumented
public abstract class Hilt_MerlinGalleryFragment extends MerlinBaseFragment implements c_2 {
  /**
   * Volatile so the unlocked check in getComponentManager sees a fully constructed value.
   */
  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  // Context wrapper carrying this fragment's component; created lazily.
  private ContextWrapper hiltContextWrapper;

  // Lets getContext() keep returning the wrapper when the host context is gone.
  private boolean hiltContextAttached;

  /**
   * Set before the injector runs, so an injection failure is not repeated on a later attach.
   */
  private boolean injected = false;

  private void injectIfNeeded() {
    // Only the first call builds the wrapper. A new host context does not replace it.
    if (hiltContextWrapper == null) {

      hiltContextWrapper = f_2.b(super.getContext(), this);
      hiltContextAttached = ay.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object K0() {
    return getComponentManager().K0();
  }

  public final f_2 getComponentManager() {
    // Double-checked locking, so only one component manager is created per fragment.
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
      // Both onAttach overloads call inject(), and this guard keeps injection to one run.
      injected = true;
      ( (MerlinGalleryFragmentInjector) K0() ).inject(e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only while no host context exists and the attached flag is false.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so the superclass inflater is not modified.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;

    // Checked before injectIfNeeded, so a wrapper from an earlier attach is compared with the new
    // activity. The first attach passes with a null wrapper.
    d_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }
}
