/*
 * Keeps one text view in step with a DrataZaViewModel through a dirty-flag bitmask. setItem and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the instance lock, then rewrites the text when any relevant bit was set. No observable
 * fields are tracked, so changes inside the model reach the view only when setItem or
 * invalidateAll runs again.
 */
package app.databinding4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cache.BindingVariables;

/**
 * Binds the DrataZa subheading (simple_text): the section's subheading text. Bit 0x1 is the item,
 * 0x2 a full rebind.
 */
public class SimpleTextBindingImpl extends SimpleTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding counts as pending from the start. The constructor
   * then replaces this with the full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects two views, the root and the text view, which the private constructor
    // receives in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Clearing the binding tags on the mapped views and tagging the root ties the views to this
    // binding. invalidateAll then schedules the first full bind.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable sectionview.drataza.DrataZaViewModel value) {
    this.mItem = value;
    synchronized (this) {
      // The bit is ORed in, not assigned, so a full-rebind bit that is still pending survives a
      // later setItem.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the item variable id is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (BindingVariables.item == variableId) {
      setItem((sectionview.drataza.DrataZaViewModel) variable);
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
      // Copying and zeroing the flags together under the lock means a set during binding raises a
      // new bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    sectionview.drataza.DrataZaViewModel v = mItem;
    // Either bit triggers the update. For example, after setItem alone the flags are 0x1, and 0x1
    // & 0x3 is non-zero, so the text is rewritten. With a null item the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, v != null ? v.getSubheading().getSubHeading() : null);
    }
  }
}
