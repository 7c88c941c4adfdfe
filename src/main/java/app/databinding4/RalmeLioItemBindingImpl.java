/*
 * Binding that loads one image into an ImageView from a RalmeLioItemSectionVD. setItem stores the
 * item, sets its bit and schedules a rebind, while invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears the flags. When either bit is set and an item is present, it
 * passes the item's mobile image url to BindingAdapters.loadImage.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.BindingVariables;
import app.imageloading.BindingAdapters;
import au.com.sollatra.retailbasemodule.sectionview.ralmeLioItem.model.RalmeLioItemSectionVD;

/**
 * Binds a promotion listing item (view_component_section_promotion_listing_item): its image is
 * loaded from the item's mobile image url. Bit 0x1 is the item, 0x2 a full rebind.
 */
public class RalmeLioItemBindingImpl extends RalmeLioItemBinding {

  /**
   * There are no included layouts and no views found by id alone, so mapBindings locates both
   * views through their binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public RalmeLioItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and the image view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RalmeLioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Clears the tag mapBindings used to locate the view, leaving it free for other uses.
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable RalmeLioItemSectionVD item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingVariables.item == variableId) {
      setItem((RalmeLioItemSectionVD) variable);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RalmeLioItemSectionVD item = mItem;
    // The mask 0x3 covers both the item bit and the full-rebind bit. When item is null nothing is
    // loaded and the view keeps its previous image; for example, setItem(null) after an item
    // leaves the old picture in place.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      BindingAdapters.loadImage(this.imageView, item.getMobileImageUrl());
    }
  }
}
