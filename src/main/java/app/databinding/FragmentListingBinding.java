/*
 * Abstract binding for the listing layout that exposes one FragmentContainerView. The inflate
 * entry point supplies the default binding component, and inflateWithComponent inflates the layout
 * through ViewDataBinding.inflateInternal. The result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources2.LargeResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class FragmentListingBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  protected FragmentListingBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @Deprecated
  public static FragmentListingBinding inflateWithComponent(final LayoutInflater inflater,
      final Object bindingComponent) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to its hierarchy itself.
    return (FragmentListingBinding)inflateInternal(inflater, LargeResourceIds.FRAGMENT_LISTING, null, false, bindingComponent);
  }

  public static FragmentListingBinding inflate(final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
