/*
 * Writes a LabelValueItemViewData's title and value into the label and value text views.
 * setViewData stores the data, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the flags and copies both strings. The data object is never registered as
 * an observable, so changes inside it appear only after setViewData or invalidateAll is called
 * again.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.BindingVariables;

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerinfo.LabelValueItemViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class LabelValueItemBindingImpl extends LabelValueItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root ConstraintLayout is held only here because the parent class exposes just the two text
   * views. Keeping it lets the constructor clear its tag.
   */
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LabelValueItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots are mapped: 0 is the root, 1 the label and 2 the value.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LabelValueItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.label.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidate. Together with 0x1 from setViewData, both bits fall inside the
      // 0x3 mask that executeBindings tests.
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
    if (BindingVariables.viewData == variableId) {
      setViewData((LabelValueItemViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewData(LabelValueItemViewData ViewData) {
    this.viewData = ViewData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and cleared under the lock, so a setViewData made during the
      // pass schedules another one.
      mDirtyFlags = 0;
    }
    java.lang.String viewDataValue = null;
    java.lang.String viewDataTitle = null;
    LabelValueItemViewData viewData = this.viewData;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null viewData leaves both strings null, so the pass clears the two texts.
      if (viewData != null) {
        // read viewData.title
        viewDataTitle = viewData.getTitle();
        // read viewData.value
        viewDataValue = viewData.getValue();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.label, viewDataTitle);
      TextViewBindingAdapter.setText(this.value, viewDataValue);
    }
  }
}
