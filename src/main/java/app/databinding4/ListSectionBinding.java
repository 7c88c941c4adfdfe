/*
 * Sets up a section made of a LinearLayout container and a RecyclerView with no data variables.
 * executeBindings only clears the dirty flags, so a rebind writes nothing to either view and
 * nothing here fills the list. The RecyclerView is found by its id through the view id map, and
 * the container through its binding tag.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import res.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ListSectionBinding extends RecyclerSectionBinding4 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Places sectionList in slot 1 of the two-slot bindings array; slot 0 is the container.
    viewIdMap.put(ViewIds.sectionList, 1);
  }

  // dirty flag
  private long dirtyFlags = -1;

  public ListSectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  private ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
    // Only the container's tag is cleared, because the RecyclerView was located by id.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there are no variables to track separately.
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is written; clearing the flags only makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

}
