/*
 * Base data-binding class for a layout holding one fragment container, exposing that container as
 * a final field. The static `inflate` methods inflate through `ViewDataBinding.inflateInternal`
 * without a parent and hand back the result cast to this type; the concrete subclass fills the
 * field through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resources2.LargeResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding for LargeResourceIds.fragment_container.
 */
@Instrumented
public abstract class FragmentContainerDataBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected FragmentContainerDataBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount,
      @NonNull final FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentContainerDataBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the application-wide default binding component, so callers that have none to supply can
    // use this one-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContainerDataBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Passes a null parent and `attachToRoot` false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return (FragmentContainerDataBinding) ViewDataBinding.inflateInternal(inflater,
        au.com.sollatra.buyingmodule.R.layout.activity_refinements, null, false, bindingComponent);
  }
}
