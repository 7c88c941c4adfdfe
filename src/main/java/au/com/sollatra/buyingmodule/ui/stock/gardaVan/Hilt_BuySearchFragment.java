/*
 * Base fragment that connects BuySearchFragment to Hilt. On attach, it wraps the host context and
 * then injects the fragment through the BuySearchFragmentComponent, which it gets from a lazily
 * built FragmentComponentManager. The wrapper is built once and then returned by getContext. The
 * layout inflater is cloned around a new wrapper, so inflated views see it. The injected flag and
 * the null check on contextWrapper turn repeat attaches into no-ops, and the Activity overload of
 * onAttach rejects a second attach to a different activity.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan;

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
public abstract class Hilt_BuySearchFragment extends BaseRetailBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * The wrapped host context. It is null until the first attach or the first getContext call that
   * reaches initContextWrapper, and nothing here resets it.
   */
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext skips its null check and hands out the stored wrapper even while
   * super.getContext() is null.
   */
  private boolean disableGetContextFix;

  /** Lazily created component manager; use {@link #componentManager()}. */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set to true before injection runs, so later attaches skip injection, and a failed injection is
   * not retried.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so a later context cannot change this flag.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the component manager, creating it once under a lock. */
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

  /**
   * Creates the component manager. Subclasses may override this.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects this fragment once, on the first attach. */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((BuySearchFragmentComponent) generatedComponent()).injectBuySearchFragment((BuySearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While super.getContext() is null, for example before attach, callers get null rather than
    // the stored wrapper, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory, together with this fragment, to Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection. After the first attach, both calls return without
    // doing anything.
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The clone wraps the inflater itself rather than contextWrapper, so each inflater request
    // builds its own wrapper.
    LayoutInflater optionalViewLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the context from FragmentComponentManager.c, leaving the inflater from super unchanged.
    return optionalViewLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(optionalViewLayoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContextWrapper, so the check sees only a wrapper left from an earlier
    // attach.
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach passes only if FragmentComponentManager.d of the existing wrapper is this same activity;
    // otherwise Preconditions.checkState receives false and this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Once the check passes, these calls do nothing if an earlier attach already ran them.
    initContextWrapper();
    injectIfNecessary();
  }
}
