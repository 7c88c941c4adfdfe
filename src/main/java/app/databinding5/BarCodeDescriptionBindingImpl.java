/*
 * Binds a section data object and an action callback to the bar code description layout. Each
 * setter records the variable that changed as a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits to decide what to refresh. The four texts come
 * from the section data and its terms button, and a click on the detail text goes through onClick
 * to the callback with the terms button's action. The bits are 0x1 for the listener, 0x2 for the
 * section data and 0x4 for a full invalidation.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;

import au.com.sollatra.myaccountmodule.ui.barcode.model.section.BarCodeDescriptionSectionViewData;
import au.com.sollatra.myaccountmodule.ui.barcode.viewcomponent.BarCodeDescriptionViewComponent;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData;

import app.callback.ClickListener;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class BarCodeDescriptionBindingImpl extends BarCodeDescriptionBinding implements ClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs; every read and write happens under the lock on this.
   */
  private long mDirtyFlags = -1L;
  private final View.OnClickListener mCallback;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public BarCodeDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots are mapped: 0 is the root container, and 1 to 4 are the title, subtitle, detail
    // and value texts, all found by their binding tags because no id map is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BarCodeDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the binding tags that were used to find these views during mapping.
    this.valueText.setTag(null);
    this.container.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Built once here and attached to the detail text only on a full invalidation, so the same
    // listener instance stays in place across rebinds.
    mCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BindingVariables.listener == variableId) {
      setListener((BarCodeDescriptionViewComponent.ActionCallback) variable);
    }
    else if (BindingVariables.sectionData == variableId) {
      setSectionData((BarCodeDescriptionSectionViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable BarCodeDescriptionViewComponent.ActionCallback listener) {
    this.mListener = listener;
    synchronized(this) {
      // Only the listener bit is raised, and executeBindings refreshes text only for 0x2 or 0x4,
      // so a new listener changes no views; it is read when a click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.listener);
    super.requestRebind();
  }
  @Override
  public void setSectionData(@Nullable BarCodeDescriptionSectionViewData sectionData) {
    this.mSectionData = sectionData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.sectionData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BarCodeDescriptionSectionViewData sectionData = mSectionData;
    String sectionDataAgreeToTermsAndConditionsText = null;
    String sectionDataSubtitle = null;
    String sectionDataTermsButtonTitle = null;
    String sectionDataTitle = null;
    MyAccountItemViewData sectionDataTermsButton = null;

    // 0x6 covers a section data change or a full invalidation; with null section data every string
    // stays null and all four texts are set to null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (sectionData != null) {
          // read sectionData.subtitle
          sectionDataSubtitle = sectionData.getSubtitle();
          // read sectionData.termsButton
          sectionDataTermsButton = sectionData.getTermsButton();
          // read sectionData.agreeToTermsAndConditionsText
          sectionDataAgreeToTermsAndConditionsText = sectionData.getAgreeToTermsAndConditionsText();
          // read sectionData.title
          sectionDataTitle = sectionData.getTitle();
        }

        // The terms button can be null even when section data is present, which leaves the detail
        // text null.
        if (sectionDataTermsButton != null) {
          // read sectionData.termsButton.title
          sectionDataTermsButtonTitle = sectionDataTermsButton.getTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.valueText, sectionDataAgreeToTermsAndConditionsText);
        TextViewBindingAdapter.setText(this.subtitleText, sectionDataSubtitle);
        TextViewBindingAdapter.setText(this.detailText, sectionDataTermsButtonTitle);
        TextViewBindingAdapter.setText(this.titleText, sectionDataTitle);
    }
    // Only a full invalidation attaches the click listener, which happens at construction and
    // again only if invalidateAll is called.
    if ((dirtyFlags & 0x4L) != 0) {
        this.detailText.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void onClick(int id, View view) {
    // localize variables for thread safety
    BarCodeDescriptionViewComponent.ActionCallback listener = mListener;
    BarCodeDescriptionSectionViewData sectionData = mSectionData;

    // Nothing happens unless the callback and the section data are both set and the section has a
    // terms button; the id argument is not consulted, so every click handled here is treated as
    // the terms button.
    if (listener != null && sectionData != null) {
      MyAccountItemViewData sectionDataTermsButton = sectionData.getTermsButton();
      if (sectionDataTermsButton != null) {
        listener.onActionSelected(sectionDataTermsButton.getAction());
      }
    }
  }
}
