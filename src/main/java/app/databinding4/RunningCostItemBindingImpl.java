/*
 * Fills the running-cost row from ItemRunningCostViewData. setItem stores the item, sets dirty bit
 * 1 and requests a rebind. executeBindings then copies the item's title, cost and text into the
 * three TextViews. Bit 2 stands for a full rebind from invalidateAll; either bit makes the pass
 * rewrite all three views. Nothing is observed, because the local field count is zero.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.BR;

import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.runningcost.ItemRunningCostViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RunningCostItemBindingImpl extends RunningCostItemBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;
  /**
   * No ids are mapped, so mapBindings fills all four slots from the views' binding tags.
   */
  @Nullable
  private static final SparseIntArray viewIdToIndex = null;
  private long dirtyFlags;
  @NonNull
  private final ConstraintLayout rootLayout;

  public RunningCostItemBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, includedLayouts, viewIdToIndex));
  }

  private RunningCostItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
    // Slots: 0 root, 1 subtitle, 2 title, 3 value.
    super(dataBindingComponent, root, 0, (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[1]);
    this.dirtyFlags = -1;
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) objArr[0];
    this.rootLayout.setTag(null);
    this.valueText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable ItemRunningCostViewData itemRunningCostViewData) {
    this.item = itemRunningCostViewData;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    String title;
    String value;
    String subtitle;
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemRunningCostViewData itemRunningCostViewData = this.item;
    // Mask 3 is item or full rebind. A null item yields null texts, so views showing an earlier
    // item are cleared; for example, setItem(null) gives dirty 1 and empties all three.
    if ((dirtyFlags & 3) == 0 || itemRunningCostViewData == null) {
      subtitle = null;
      value = null;
      title = null;
    } else {
      title = itemRunningCostViewData.getTitle();
      value = itemRunningCostViewData.getCost();
      subtitle = itemRunningCostViewData.getText();
    }
    if ((dirtyFlags & 3) != 0) {
      // TextViewBindingAdapter.setText skips the update when the text is unchanged; the direct
      // call on titleText always sets it.
      this.titleText.setText(title);
      TextViewBindingAdapter.setText(this.valueText, value);
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks a full rebind and replaces the -1 from the constructor.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item != variableId) {
      return false;
    }
    setItem((ItemRunningCostViewData) variable);
    return true;
  }
}
