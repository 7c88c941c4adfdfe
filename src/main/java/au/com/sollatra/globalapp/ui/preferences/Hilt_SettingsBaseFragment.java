/*
 * Abstract fragment base that connects SettingsBaseFragment to Hilt injection. A lazily created
 * FragmentComponentManager supplies the component, which is cast to SettingsBaseFragmentInjector.
 * Each onAttach overload builds the context wrapper and then injects, and a flag stops a second
 * injection. getContext, layout inflation and the default ViewModel factory are routed through
 * Hilt helpers.
 */
package au.com.sollatra.globalapp.ui.preferences;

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

import au.com.sollatra.basemodule.BaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class Hilt_SettingsBaseFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Made from the first host context and never replaced afterwards, so it keeps pointing at the
   * activity from that first attach.
   */
  private  ContextWrapper contextWrapper;

  /**
   * Defaults to false, which makes getContext return null before attach while the host context is
   * null.
   */
  private   boolean disableGetContextFix;

  private final  Object componentManagerLock = new Object();

  /**
   * Volatile so that a reader outside the lock cannot see a half-built manager.
   */
  private volatile  FragmentComponentManager componentManager;

  /**
   * Marked true before injecting, so calls from both onAttach overloads lead to a single
   * injection.
   */
  private  boolean injectCalled = false;

  /**
   * Runs its body once; the wrapper and disableGetContextFix flag both come from the first context seen.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The first null check avoids locking on every call after creation; the check inside the lock
   * handles two threads racing to create the manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this; it runs only while componentManager is still null.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Relies on the component implementing SettingsBaseFragmentInjector and on this instance being a
   * SettingsBaseFragment, neither of which is checked here.
   */
  protected void inject() {
    if (!injectCalled) {
      injectCalled = true;
      ((SettingsBaseFragmentInjector) generatedComponent()).injectSettingsBaseFragment(
          (SettingsBaseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Null before attach unless disableGetContextFix is set; after that always the wrapper built from the host
   * context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Once the host context exists, the first call creates the wrapper and every later call hands
    // back the same one.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the fallback inside Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Ordered after super.onAttach so the wrapper is built from the host context that was just
    // attached.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on each call, so inflated views resolve this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initialization: it is null on the first attach, and on a later attach it
    // must lead back to the same activity.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
