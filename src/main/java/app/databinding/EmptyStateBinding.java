/*
 * Abstract data-binding class for the empty_state layout with no named child views. It only
 * supplies the inflate entry points, and both end in ViewDataBinding.inflateInternal, which builds
 * the concrete subclass for that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class EmptyStateBinding extends ViewDataBinding {
  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil and passes parent and
    // attachToParent through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, parent is used both for layout params and as the view the root is
    // added to.
    return ViewDataBinding.<EmptyStateBinding>inflateInternal(inflater, LargeResourceIds.empty_state, parent, attachToParent, component);
  }
}
