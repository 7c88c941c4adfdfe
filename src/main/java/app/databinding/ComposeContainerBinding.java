/*
 * Abstract data-binding holder for a layout with a ComposeView and a FrameLayout, exposed as final
 * fields. The static inflate methods inflate that layout without a parent and return the binding
 * that the data-binding runtime builds for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ComposeContainerBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout containerLayout;

  protected ComposeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, FrameLayout containerLayout) {
    // The super constructor receives localFieldCount, which is the number of observable fields the
    // subclass tracks; ComposeContainerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without
    // parent-derived layout params, so the caller must add getRoot() to a hierarchy itself.
    return (ComposeContainerBinding)inflateInternal(inflater, LargeResourceIds.COMPOSE_CONTAINER, null, false, component);
  }
}
