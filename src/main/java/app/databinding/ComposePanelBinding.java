/*
 * Concrete data binding for the panel layout. The public constructor lets
 * ViewDataBinding.mapBindings collect the root and four id-mapped views into a five-slot array,
 * and the private constructor casts those slots into the PanelBinding fields. The layout declares
 * no variables or observables, so binding work comes down to one dirty flag: it starts set,
 * invalidateAll sets it again, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.resources2.ViewIds;

@Instrumented
public class ComposePanelBinding extends PanelBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * highest slot, 4, gives the array size of 5 passed below.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.panel_compose_view, 1);
    viewIdMap.put(ViewIds.panel_container, 2);
    viewIdMap.put(ViewIds.panel_frame, 3);
    viewIdMap.put(ViewIds.panel_button, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  // view dirty flag
  private long dirtyFlags = -1;

  public ComposePanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1, so a new binding reports
      // work until executeBindings first runs.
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

  private ComposePanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // These casts must match viewIdMap: button is slot 4, container 2, frame 3 and composeView 1.
    // The 0 is the number of observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
    // root. invalidateAll comes last so the first rebind is requested only after every field is
    // assigned.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
