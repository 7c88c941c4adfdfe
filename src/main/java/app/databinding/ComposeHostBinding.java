/*
 * Abstract data-binding class for the compose_host layout that exposes its ComposeView and
 * ConstraintLayout; a concrete subclass supplies the binding logic. Both inflate methods end in
 * ViewDataBinding.inflateInternal, which creates that subclass from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ComposeHostBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  protected ComposeHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.constraintLayout = constraintLayout;
  }

  @NonNull
  public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a
    // container and the caller adds it where needed.
    return ViewDataBinding.<ComposeHostBinding>inflateInternal(inflater, LargeResourceIds.compose_host, null, false, component);
  }
}
