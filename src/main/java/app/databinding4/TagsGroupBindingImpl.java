/*
 * Keeps the title text of a four-view layout in step with a GarlaRiaViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the instance lock and writes the title whenever any relevant bit was set. The
 * other three views are only exposed, and nothing here writes to them.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.retailbasemodule.widget.tagsgroupview.TagsGroupView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cache.BindingVariables;

/**
 * Binds the seller badges section (view_component_section_seller_badges): its title;
 * GarlaRiaSectionView fills the tags and the premium badges. Bit 0x1 is the view model, 0x2 a full
 * rebind.
 */
public class TagsGroupBindingImpl extends TagsGroupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set at first, so the binding reports pending work until the first
   * executeBindings. The constructor narrows this to the full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public TagsGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings locates four views by their binding tags. The private constructor passes them to
    // the base class in array order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TagsGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each mapped view's tag is cleared and the root is tagged, which marks the views as owned by
    // this binding.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TagsGroupView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable app.garlaria.GarlaRiaViewModel value) {
    this.viewModel = value;
    synchronized (this) {
      // ORing the bit keeps any full rebind already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other variable ids are rejected with false, so a caller can tell that this binding does not
    // own them.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((app.garlaria.GarlaRiaViewModel) variable);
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
    // Returning false means changes inside the view model never trigger a rebind by themselves.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing the flags in one locked step means a setter that runs during binding
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.garlaria.GarlaRiaViewModel v = viewModel;
    // For example, a fresh binding has flags 0x2 and 0x2 & 0x3 is non-zero, so the title is
    // written. A null view model makes it null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, v != null ? v.getTitle() : null);
    }
  }
}
