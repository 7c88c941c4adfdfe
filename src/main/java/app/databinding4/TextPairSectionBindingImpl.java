/*
 * Keeps two text views of a four-view layout in step with a QuataLioViewModel through a dirty-flag
 * bitmask. setViewData and invalidateAll set bits and request a rebind. executeBindings then takes
 * and clears the bits under the instance lock and rewrites both texts whenever a relevant bit is
 * set. No observable fields are tracked, so the texts change only after the view data is set again
 * or everything is invalidated.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cache.BindingVariables;

/**
 * Binds the QuataLio section (text_pair_section): its button text in titleView and its link text
 * in actionView; QuataLioSectionView styles the button. Bit 0x1 is the view model, 0x2 a full
 * rebind.
 */
public class TextPairSectionBindingImpl extends TextPairSectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts as all bits, so the binding is pending from creation. invalidateAll in the constructor
   * then leaves only the full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public TextPairSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers four tagged views. The array index follows the views' binding tags, not
    // the order the base constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TextPairSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] goes before the root at bindings[0] because the base class's first view
    // parameter is that text view. Swapping them would cast the wrong views.
    super(bindingComponent, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewData(@Nullable retail.quatalio.viewmodel.QuataLioViewModel value) {
    this.mViewData = value;
    synchronized (this) {
      // ORed so that a pending full rebind is kept alongside the view-data bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewData);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the view-data id is handled. Any other id returns false.
    if (BindingVariables.viewData == variableId) {
      setViewData((retail.quatalio.viewmodel.QuataLioViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the flags together keeps a setter that races with binding from losing
      // its bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    retail.quatalio.viewmodel.QuataLioViewModel v = mViewData;
    // Both texts share one condition, so they are always updated together. For example, flags 0x1
    // after setViewData give 0x1 & 0x3 non-zero, and a null view model clears both texts.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, v != null ? v.getButtonText() : null);
      TextViewBindingAdapter.setText(this.actionView, v != null ? v.getLinkText() : null);
    }
  }
}
