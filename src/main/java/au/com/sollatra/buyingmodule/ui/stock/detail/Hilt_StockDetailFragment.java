/*
 * Connects the stock detail fragment to Dagger Hilt. Attaching wraps the host context once, lazily
 * creates a component manager and injects the fragment through StockDetailFragmentComponent no
 * more than once. The two onAttach overloads share componentContext and injectionDone, so
 * whichever runs first does the work. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return Hilt-aware replacements for the superclass's objects,
 * all tied to this fragment.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail;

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

import au.com.sollatra.retailbasemodule.common.fragment.BaseRetailBaseFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;



@Instrumented
public abstract class Hilt_StockDetailFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock first; volatile makes a manager stored by another thread visible in
   * fully constructed form.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Only ever moves from false to true, so an instance attached again is not injected a second
   * time.
   */
  private boolean injectionDone;

  public Hilt_StockDetailFragment() {
    super();
    injectionDone = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * componentContext is built once; disableGetContextFix is computed from the same super context at that
   * moment.
   */
  private void injectContextIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no super context and disableGetContextFix unset, this returns null instead of
    // building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectContextIfNeeded();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two racing threads from each creating a
      // manager.
      synchronized(componentManagerLock) {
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    injectOnce();
  }

  protected void injectOnce() {
    if (!injectionDone) {
      // Setting the flag first means the other onAttach overload skips injection; the concrete
      // subclass must be StockDetailFragment for the cast to hold.
      injectionDone = true;
      ((StockDetailFragmentComponent) generatedComponent()).injectStockDetailFragment((StockDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone see a context wrapper bound to this fragment rather than
    // the host's plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // On a repeat attach the stored wrapper must resolve to the same activity; otherwise the check
    // fails with the message below.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    injectOnce();
  }
}
