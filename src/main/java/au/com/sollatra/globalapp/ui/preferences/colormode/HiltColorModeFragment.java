/*
 * Abstract fragment base that connects ColorModeFragment to Hilt injection, through a component
 * that is cast to ColorModeFragmentInjector and called through its inject method. The
 * FragmentComponentManager is created lazily under a lock. Both onAttach overloads set up the
 * context wrapper before injecting, and a flag makes any repeat injection a no-op. Context
 * lookups, inflation and the default ViewModel factory all go through Hilt's helpers.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode;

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

import au.com.sollatra.basemodule.BaseFragment2;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class HiltColorModeFragment extends BaseFragment2
    implements GeneratedComponentManagerHolder {
  /**
   * Holds the first wrapper that was built; getContext returns it in place of the host context
   * from then on.
   */
  private  ContextWrapper contextWrapper;

  /**
   * False until the first wrapper exists, so getContext reports null while detached before any
   * attach.
   */
  private   boolean disableGetContextFix;

  private final  Object componentManagerLock = new Object();

  /**
   * Volatile for the double-checked creation in componentManager().
   */
  private volatile  FragmentComponentManager componentManager;

  /**
   * Ensures a single injection even though both onAttach overloads call inject.
   */
  private  boolean injectCalled = false;

  /**
   * Only the first call with no wrapper sets both the wrapper and the disableGetContextFix flag.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Takes the lock only while the field is null, and rechecks inside the lock so that at most one
   * manager is ever stored.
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
   * An overridable factory method, invoked once from componentManager().
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Null before attach unless disableGetContextFix is set; otherwise always the wrapper, never the raw host
   * context.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Example: after attach, repeated calls all return the one wrapper built by the first call.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Puts Hilt's fragment factory in front of the superclass default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The unchecked cast to ColorModeFragment holds only when the concrete subclass is that
   * fragment.
   */
  protected void inject() {
    if (!injectCalled) {
      injectCalled = true;
      ((ColorModeFragmentInjector) generatedComponent()).inject(
          (ColorModeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Called after super.onAttach so that super.getContext() is the current host when the wrapper
    // is made.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context anew on each call so that inflated views see this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null on the first attach, so the check passes; on a re-attach, the saved wrapper must
    // resolve to the same activity or the state check fails.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
