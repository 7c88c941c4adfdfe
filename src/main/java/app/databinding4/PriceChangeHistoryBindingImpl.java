/*
 * Writes four text views of the price change history section from one PriceChangeHistoryViewData.
 * The heading goes into headerText and its text into oldPriceText, while the price update's title
 * and subtitle go into newPriceText and dateText. The list view is found by id and changeText is
 * only looked up; neither is written here. executeBindings takes and zeroes the flags together and
 * rewrites all four texts when either bit was set.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.BindingVariables;
import app.cache.ViewResources;
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory.PriceChangeHistoryViewData;
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory.PriceUpdateViewData;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the price change history section (view_component_pricing_insights_change_history): the
 * heading and text, and the price update's title and subtitle. The change text and the timeline
 * list are filled by PriceChangeHistoryView. Bit 0x1 is the history, 0x2 a full rebind.
 */
public class PriceChangeHistoryBindingImpl extends PriceChangeHistoryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the list view is mapped by id, to slot 1; the other six of the seven slots passed to
    // mapBindings have no id here.
    sViewsWithIds.put(ViewResources.recyclerView, 1);
  }

  /**
   * All bits are set at first, so hasPendingBindings is true from construction until the first
   * pass.
   */
  private long mDirtyFlags = -1L;

  public PriceChangeHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PriceChangeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2],
        (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5],
        (MaterialTextView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Clears the tags of the five text fields as well as slot 0, so none of them keeps the tag it
    // carried in the layout.
    this.headerText.setTag(null);
    this.oldPriceText.setTag(null);
    this.newPriceText.setTag(null);
    this.dateText.setTag(null);
    this.changeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setPriceChangeHistory(PriceChangeHistoryViewData priceChangeHistoryViewData) {
    this.priceChangeHistory = priceChangeHistoryViewData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.priceChangeHistory);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Other ids return false; a value of another type fails the cast.
    if (BindingVariables.priceChangeHistory == variableId) {
      setPriceChangeHistory((PriceChangeHistoryViewData) variable);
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
      // Zeroing under the same lock means a setPriceChangeHistory during this pass raises a fresh
      // bit and is bound by a later pass.
      mDirtyFlags = 0;
    }
    PriceChangeHistoryViewData history = priceChangeHistory;
    if ((dirtyFlags & 0x3L) != 0) {
      // The update is read once and reused for both of its texts; it is null when the history is
      // null or has no update.
      PriceUpdateViewData update = history != null ? history.getPriceUpdate() : null;
      TextViewBindingAdapter.setText(this.headerText, history != null ? history.getHeading() : null);
      TextViewBindingAdapter.setText(this.oldPriceText, history != null ? history.getText() : null);
      TextViewBindingAdapter.setText(this.newPriceText, update != null ? update.getTitle() : null);
      // For example, a history whose update is null still shows its heading and text, while
      // newPriceText and dateText are cleared.
      TextViewBindingAdapter.setText(this.dateText, update != null ? update.getSubtitle() : null);
    }
  }
}
