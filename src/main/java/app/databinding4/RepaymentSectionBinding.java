/*
 * Binds a RepaymentSectionViewModel onto the section-detail views inherited from
 * SectionDetailBinding. It reads a RepaymentSectionViewData from the model and a
 * RepaymentStyleViewData from that data, then writes their strings into a title, an image and five
 * text views. The model is the only registered observable, in local slot 0, so a catch-all change
 * it reports sets the same dirty bit and queues a rebind just as setSectionData does.
 * executeBindings takes and clears the flags under the lock, then writes every bound view in one
 * pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.BindingVariables;
import app.cache.ViewResources;
import app.imageloading.BindingAdapters;
import app.repayment2.RepaymentSectionViewModel;
import au.com.sollatra.retailbasemodule.common.viewdata.section.repayment.RepaymentSectionViewData;
import au.com.sollatra.retailbasemodule.common.viewdata.section.repayment.RepaymentStyleViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RepaymentSectionBinding extends SectionDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The divider and icon have ids but no expressions, so they take slots 8 and 9, after the
        // eight tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.repaymentDivider, 8);
        sViewsWithIds.put(ViewResources.repaymentIcon, 9);
    }

    // bit 0: section data, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public RepaymentSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the tagged views 0 to 7 plus the divider and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RepaymentSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the slot that setSectionData registers with
        // updateRegistration(0, ...). After mapping, the tags are cleared on the eight bound
        // views, and invalidateAll runs last to force the first full pass.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        this.title.setTag(null);
        this.contentLayout.setTag(null);
        this.imageTwo.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x2, which the 0x3 mask in executeBindings includes.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.sectionData == variableId) {
            setSectionData((RepaymentSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionData(RepaymentSectionViewModel SectionData) {
        // Moves observer registration from the previous model to the new one before storing it, so
        // only the current model's change events reach onFieldChange.
        updateRegistration(0, SectionData);
        this.sectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.sectionData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionData(((RepaymentSectionViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSectionData(RepaymentSectionViewModel sectionData, int fieldId) {
        // Only the catch-all id marks bit 0; a change to a single named property returns false and
        // leaves the views as they are.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass queues another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String repaymentSectionDataType = null;
        RepaymentSectionViewData repaymentSectionData = null;
        java.lang.String repaymentSectionDataTypeUnit = null;
        java.lang.String repaymentSectionDataPreamble = null;
        RepaymentSectionViewModel sectionData = this.sectionData;
        java.lang.String repaymentSectionDataPostfix = null;
        java.lang.String repaymentSectionDataTypeLogoIconImageUrl = null;
        RepaymentStyleViewData repaymentSectionDataStyle = null;
        java.lang.String repaymentSectionDataPeriodicRepaymentType = null;
        java.lang.String repaymentSectionDataPeriodicRepaymentUnit = null;
        java.lang.String repaymentSectionDataTypePostfix = null;

        // Mask 0x3 covers the model bit and the full-rebind bit, so either a new model or
        // invalidateAll re-reads every value.
        if ((dirtyFlags & 0x3L) != 0) {


                // Each level is null-checked separately: a null model leaves the view data null,
                // and null view data leaves the style null. The affected locals stay null, and the
                // views are still set with those nulls.
                if (sectionData != null) {
                    repaymentSectionData = sectionData.getRepaymentSectionViewData();
                }


                if (repaymentSectionData != null) {
                    repaymentSectionDataTypeLogoIconImageUrl = repaymentSectionData.getLinkImageUrl();
                    repaymentSectionDataType = repaymentSectionData.getLinkColour();
                    repaymentSectionDataPostfix = repaymentSectionData.getDisclaimerLinkText();
                    repaymentSectionDataStyle = repaymentSectionData.getRepayment();
                    repaymentSectionDataPreamble = repaymentSectionData.getLinkText();
                }


                // The style check sits outside the view-data check but reads a local that is still
                // null whenever the view data is null.
                if (repaymentSectionDataStyle != null) {
                    repaymentSectionDataTypePostfix = repaymentSectionDataStyle.getPreInfo();
                    repaymentSectionDataPeriodicRepaymentUnit = repaymentSectionDataStyle.getPostInfo();
                    repaymentSectionDataPeriodicRepaymentType = repaymentSectionDataStyle.getPrice();
                    repaymentSectionDataTypeUnit = repaymentSectionDataStyle.getPriceSuffix();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with view data but no repayment style, title, imageTwo and textTwo still
            // receive values, while textOne, textThree, textFour and textFive are set to null.
            TextViewBindingAdapter.setText(this.title, repaymentSectionDataPostfix);
            BindingAdapters.loadImage(this.imageTwo, repaymentSectionDataTypeLogoIconImageUrl);
            TextViewBindingAdapter.setText(this.textOne, repaymentSectionDataTypePostfix);
            TextViewBindingAdapter.setText(this.textTwo, repaymentSectionDataPreamble);
            // textTwo shows the link text and is coloured from getLinkColour, so the colour is
            // applied even when the text is null.
            BindingAdapters.setLabelTextColor(this.textTwo, repaymentSectionDataType);
            TextViewBindingAdapter.setText(this.textThree, repaymentSectionDataTypeUnit);
            TextViewBindingAdapter.setText(this.textFour, repaymentSectionDataPeriodicRepaymentType);
            TextViewBindingAdapter.setText(this.textFive, repaymentSectionDataPeriodicRepaymentUnit);
        }
    }
}
