/*
 * Connects the gallery fragment to Hilt by creating a FragmentComponentManager on demand, wrapping
 * the host context so the fragment's component is reachable, and injecting the subclass once
 * during attach. The onAttach overloads build the wrapper and then call inject(), which casts the
 * generated component to MerlinGalleryFragmentInjector. getContext returns the wrapper, and
 * inflaters are cloned over fresh wrappers. View models are created by Hilt's fragment factory,
 * which is given the superclass factory.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.buyingmodule.ui.merlin.MerlinBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class Hilt_MerlinGalleryFragment extends MerlinBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads reading outside the lock see a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object used only for creating the manager.
   */
  private final Object componentLock = new Object();

  // Context wrapper carrying this fragment's component; created lazily.
  private ContextWrapper hiltContextWrapper;

  // Lets getContext() keep returning the wrapper when the host context is gone.
  private boolean disableGetContextFix;

  /**
   * Guards inject() so that the two onAttach paths inject this fragment at most once.
   */
  private boolean injected = false;

  private void injectIfNeeded() {
    // Runs its body only once, taking both the wrapper and the fix flag from the host context
    // present at that time.
    if (hiltContextWrapper == null) {

      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check avoids synchronizing once the manager exists. The locked re-check ensures
    // only one manager is ever created under a race.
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is raised before injecting, so re-entry during injection, or a retry after an
    // exception, does nothing.
    if (!injected) {
      injected = true;
      ( (MerlinGalleryFragmentInjector) generatedComponent() ).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // The flag is false until a wrapper is built, so before any attach a detached fragment returns
    // null. After attach it keeps returning the old wrapper only when the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return hiltContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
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
    // Each call wraps the inflater's own context anew, so the views it inflates can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContextWrapper;

    // A wrapper left from an earlier attach must resolve to the activity now attaching. Otherwise
    // the state check fails and no injection occurs.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }
}
