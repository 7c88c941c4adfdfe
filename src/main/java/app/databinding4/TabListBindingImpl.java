/*
 * Binding that maps five views of its layout into the ZalbeTiaBinding fields and binds no data.
 * invalidateAll sets a single flag and executeBindings only clears it. Four views are located by
 * id through sViewsWithIds, and the root fills slot 0.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.ViewResources;

import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TabListBindingImpl extends ZalbeTiaBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps four view ids to binding slots 1 to 4. mapBindings places each view it finds at its slot.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewResources.tabHeader, 1);
    sViewsWithIds.put(ViewResources.tabLayout, 2);
    sViewsWithIds.put(ViewResources.tabDivider, 3);
    sViewsWithIds.put(ViewResources.tabRecyclerView, 4);
  }

  private long mDirtyFlags = -1L;

  public TabListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Five slots are allocated: the root at 0 plus the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TabListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots 1, 4, 0, 2 and 3 in the order the parent constructor takes them, with slot 0
    // being the root RelativeLayout that becomes container.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (RecyclerView) bindings[4], (RelativeLayout) bindings[0], (TabLayout) bindings[2], (View) bindings[3]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variables, the single bit 0x1 stands for a full invalidate.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags so hasPendingBindings reports false after a pass.
      mDirtyFlags = 0L;
    }
  }
}
