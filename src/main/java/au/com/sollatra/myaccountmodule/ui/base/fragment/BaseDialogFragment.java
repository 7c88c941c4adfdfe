/*
 * Base dialog fragment that takes part in dependency injection and stores a tracing handle. On the
 * first attach it wraps the host context and lazily creates a FragmentComponentManager. It then
 * casts that manager's component to SignOutConfirmationInjector and passes itself in as a
 * SignOutConfirmationDialogFragment, so injection expects the running instance to be that
 * subclass. getContext, the layout inflater and the default ViewModel factory are routed through
 * the same component. _nr_setTrace stores a Trace in a public field.
 */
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


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  /**
   * Created on first use by componentManager(); volatile together with componentLock makes the
   * lazy creation thread-safe.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseDialogFragment() {}

  // Injects this fragment through the generated component only once.
  protected void inject() {
    if (!injected) {
      // Marked before the call so that a nested or repeated onAttach, such as onAttach(Context)
      // running into onAttach(Activity), injects only once.
      injected = true;
      ((SignOutConfirmationInjector) generatedComponent()).inject((SignOutConfirmationDialogFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Built a single time; later calls return early, so the wrapper keeps pointing at the first
      // attached context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A null wrapper means this is the first attach and passes; a wrapper whose activity differs
    // from the new one throws IllegalStateException.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With super.getContext() null (detached) this returns null unless the fix was disabled, in
    // which case the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Injection-aware ViewModel creation sits in front of the superclass factory, which is passed
    // in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onStart() {
    super.onStart();

  }

  @Override
  public void onStop() {
    super.onStop();

  }
  /**
   * Holds whatever Trace was last handed to _nr_setTrace; it is null until then.
   */
  public Trace trace;
  @Override
  public void _nr_setTrace(Trace nr_trace){
      try {
        trace = nr_trace;
      } catch (Exception e) {
          }
  }
}
