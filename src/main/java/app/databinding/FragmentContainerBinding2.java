/*
 * Concrete FragmentBinding for a layout whose root is the fragment container itself. viewIdMap is
 * null, so mapBindings fills a single slot, index 0, with the root, and the container field is
 * that same view. With no variables or observables, rebinding only clears a dirty flag. The flag
 * starts at -1, and invalidateAll sets it to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FragmentContainerBinding2 extends FragmentBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = null;

  // view dirty flag
  private long dirtyFlags = -1;

  public FragmentContainerBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the bindings array size; only the root occupies it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag to zero makes hasPendingBindings return false until the next
      // invalidateAll.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    return true;
  }

  private FragmentContainerBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[0]
        );
    // The container is the root, so clearing its tag removes the marker mapBindings used before
    // setRootTag attaches this binding to root.
    this.fragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
