/*
 * Binds one ItemsPricingViewData to a label view and a value view. Both views are shown only when
 * the data has both a label and a value; otherwise both are hidden. setPricingData sets bit 0x1
 * and invalidateAll sets 0x2, and executeBindings writes the views when either bit is set. The
 * data object is not registered as an observable, so changes inside it show up only after
 * setPricingData or invalidateAll runs again.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.BindingVariables;

import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.ItemsPricingViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DraviBexBindingImpl extends DraviBexBinding2 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Without a view id map, all three views are found through binding tags; slot 0 is the
    // container.
    viewIdMap = null;
  }

  // dirty flag
  private long dirtyFlags = -1;

  public DraviBexBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private DraviBexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: this binding observes nothing.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    this.pricingContainer.setTag(null);
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone stands for a full rebind and is matched by the 0x3 mask.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.pricingData == variableId) {
      setPricingData((ItemsPricingViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPricingData(ItemsPricingViewData PricingData) {
    // Stores the data without updateRegistration, so only this setter or invalidateAll triggers a
    // rebind.
    this.pricingData = PricingData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.pricingData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every notice returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String pricingDataValue = null;
    String pricingDataLabel = null;
    boolean pricingDataLabelNotNull = false;
    boolean labelAndValueNotNull = false;
    int labelAndValueVisibility = 0;
    ItemsPricingViewData pricingData = this.pricingData;

    // 0x3 matches either a new pricing data object (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        if (pricingData != null) {
          // read pricingData.value
          pricingDataValue = pricingData.getValue();
          // read pricingData.label
          pricingDataLabel = pricingData.getLabel();
        }

        pricingDataLabelNotNull = pricingDataLabel != null;
        if((dirtyFlags & 0x3L) != 0) {
          if(pricingDataLabelNotNull) {
            // Bit 0x20 on the local copy records that the label is present; the line after this
            // block reads it.
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
    }
    // the value is only checked when the label is present
    labelAndValueNotNull = (dirtyFlags & 0x20L) != 0 && pricingDataValue != null;
    if ((dirtyFlags & 0x3L) != 0) {
        // Trace: label "Total" with value "$5" gives true. Label "Total" with value null gives
        // false. Label null sets 0x10 instead of 0x20 and gives false.
        labelAndValueNotNull = pricingDataLabelNotNull ? labelAndValueNotNull : false;
        if((dirtyFlags & 0x3L) != 0) {
          if(labelAndValueNotNull) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        }

        // both views are shown only when the label and the value are present
        labelAndValueVisibility = labelAndValueNotNull ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The text is still written when the views are hidden, so the views always hold the current
      // label and value.
      TextViewBindingAdapter.setText(this.labelView, pricingDataLabel);
      this.labelView.setVisibility(labelAndValueVisibility);
      TextViewBindingAdapter.setText(this.valueView, pricingDataValue);
      this.valueView.setVisibility(labelAndValueVisibility);
    }
  }

}
