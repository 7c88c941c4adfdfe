/*
 * Shows two texts of the SelvoZo pager section from its view data: the section's title in
 * titleView and the title of its link text data in subtitleView. setViewData and invalidateAll
 * raise their bits under the object's lock and request a rebind. executeBindings reads and zeroes
 * the flags together and writes both texts when either bit was set.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cache.BindingVariables;

/**
 * Binds the SelvoZo pager section (pager_section): the section's title and its link text;
 * SelvoZoSectionView sets up the pager and its indicator. Bit 0x1 is the view model, 0x2 a full
 * rebind.
 */
public class PagerSectionBinding2Impl extends PagerSectionBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is mapped by id, so the five slots handed to mapBindings are filled without an id
   * table, and each of them has its tag cleared below.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set at first, so a pending binding is reported from construction until the first
   * pass.
   */
  private long mDirtyFlags = -1L;

  public PagerSectionBinding2Impl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PagerSectionBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerViewPagerIndicator) bindings[1], (RecyclerViewPager) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewData(@Nullable app.garvavik.SelvoZoViewModel value) {
    this.mViewData = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewData);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other ids return false; a value that is not a SelvoZoViewModel fails the cast.
    if (BindingVariables.viewData == variableId) {
      setViewData((app.garvavik.SelvoZoViewModel) variable);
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
      // Taking and zeroing the flags in one locked step lets a setViewData that arrives mid-pass
      // set a new bit for the next pass.
      mDirtyFlags = 0;
    }
    app.garvavik.SelvoZoViewModel v = mViewData;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view data or a null section both clear the title.
      TextViewBindingAdapter.setText(this.titleView, v != null ? (v.getSection() != null ? v.getSection().getTitle() : null) : null);
      // Cleared when the view data, its section or the section's link text data is null; for
      // example, a section with a title but no link data shows only the title.
      TextViewBindingAdapter.setText(this.subtitleView, v != null ? (v.getSection() != null && v.getSection().getLinkTextViewData() != null ? v.getSection().getLinkTextViewData().getTitle() : null) : null);
    }
  }
}
