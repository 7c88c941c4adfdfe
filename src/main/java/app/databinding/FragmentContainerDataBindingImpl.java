/*
 * Concrete binding for the fragment-container layout, declaring no variables and no observed
 * fields. The constructor maps the layout's views into an array, passes the container up, tags the
 * root and marks the binding dirty. `executeBindings` only clears that dirty state again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FragmentContainerDataBindingImpl extends FragmentContainerDataBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = null;

  /**
   * Starts at -1, all bits set, until the constructor's `invalidateAll` narrows it to the single
   * bit 0x1.
   */
  private long dirtyFlags = -1;

  public FragmentContainerDataBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // One slot is enough here. Both the included-layouts table and the ID map are null, so
    // `mapBindings` fills slot 0 with the container view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap
    ));
  }

  private FragmentContainerDataBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root, 0,
        (FragmentContainerView) bindings[0]);
    // Clears the tag that `mapBindings` used to find the container, then records this binding on
    // the root so it can later be found from that view.
    this.fragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Guarded by the binding's monitor because `hasPendingBindings` and `executeBindings` read
      // and reset the same field.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // No variable ID is compared, so any id and value are reported as accepted without anything
    // being stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is updated here; clearing the flags makes `hasPendingBindings` return false until
    // the next `invalidateAll`.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
