/*
 * Data binding for a layout whose only bound view is the root ConstraintLayout, exposed as
 * container. It tracks dirty flags and pending state like the other bindings, but executeBindings
 * only clears the flags and writes no view properties.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.BindingVariables;

import au.com.sollatra.retailbasemodule.sectionview.draveDex.model.DraveDexSectionVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DraveDexBindingImpl extends DraveDexBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public DraveDexBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // One binding slot is mapped, and index 0 is the root, cast to ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DraveDexBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidate; the constructor calls this so hasPendingBindings is true
      // until the first pass.
      mDirtyFlags = 0x2L;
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
    // Returns false for any other id, so a generic caller can tell the variable does not belong to
    // this layout.
    if (BindingVariables.draveDex == variableId) {
      setDraveDex((DraveDexSectionVD) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDraveDex(DraveDexSectionVD DraveDex) {
    this.draveDex = DraveDex;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending flags so hasPendingBindings reports false after a pass.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
