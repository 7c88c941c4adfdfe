/*
 * Concrete binding for section_tab_item. The constructor sorts the layout's views into slots by
 * id, hands them to the superclass and schedules a full rebind. setViewData sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the flags under the object's lock and
 * pushes three values of viewData into the badge views. The other four views get nothing from this
 * class.
 */
package au.com.sollatra.retailbasemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.basemodule.util.ImageUtils;
import au.com.sollatra.retailbasemodule.BR;
import au.com.sollatra.retailbasemodule.R;
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD;

/**
 * Binds viewData to the badge views of a tab item: the image to tabBadgeIcon, the title to
 * tabBadgeText and the sponsored text to tabBadgeSubtext. Bit 1 marks viewData changed, bit 2 a
 * full rebind.
 */
public class SectionTabItemBindingImpl extends SectionTabItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Slot index for each view id, read by mapBindings; slot 0 is the root, which needs no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tabContainer, 1);
    sViewsWithIds.put(R.id.tabIcon, 2);
    sViewsWithIds.put(R.id.tabTitle, 3);
    sViewsWithIds.put(R.id.tabSubtitle, 4);
    sViewsWithIds.put(R.id.tabBadgeIcon, 5);
    sViewsWithIds.put(R.id.tabBadgeText, 6);
    sViewsWithIds.put(R.id.tabBadgeSubtext, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2, so the
   * first pass still runs every binding.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SectionTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SectionTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[5],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (LinearLayout) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false, telling a generic caller that this layout declares no
    // such variable.
    if (BR.viewData == variableId) {
      setViewData((TabListSectionVD.TabItemViewData) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewData(@Nullable TabListSectionVD.TabItemViewData viewData) {
    // The field is written before the flag, and the flag is set under the same lock that
    // executeBindings reads it with.
    this.mViewData = viewData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared in one locked step, so a setViewData that arrives during
      // binding sets a fresh flag and gets its own pass.
      mDirtyFlags = 0;
    }
    TabListSectionVD.TabItemViewData viewData = mViewData;
    String imageUrl = null;
    String title = null;
    String sponsoredText = null;
    // Either bit passes: 0x1 from setViewData or 0x2 from invalidateAll. When viewData is null,
    // all three values stay null and null is handed to the image loader and both text setters, so
    // the views don't keep what an earlier item put there.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewData != null) {
        imageUrl = viewData.getImageUrl();
        title = viewData.getTitle();
        sponsoredText = viewData.getSponsoredText();
      }
      ImageUtils.loadImage(this.tabBadgeIcon, imageUrl);
      TextViewBindingAdapter.setText(this.tabBadgeText, title);
      TextViewBindingAdapter.setText(this.tabBadgeSubtext, sponsoredText);
    }
  }
}
