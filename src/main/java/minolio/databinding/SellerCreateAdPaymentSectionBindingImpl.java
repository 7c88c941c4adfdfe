/*
 * Binds a payment-section view data object to the payment consent layout. mapBindings fills a
 * 15-slot array, and the constructor casts the slots to the superclass's views. setSectionData, or
 * setVariable with BR.sectionData, stores the data, flags it dirty and requests a rebind.
 * executeBindings then reads amountPayable, instruction and amountPayableLabel and pushes text and
 * visibility into three text views, and it separately applies the error view's background color.
 * Two dirty bits drive this: 0x1 for a new section and 0x2 for a full invalidation; the higher
 * bits only record which null branch was taken.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.injection.BR;
import app.injection.ColorIds;
import app.injection.ViewIdConstants;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SellerCreateAdPaymentSectionBindingImpl extends SellerCreateAdPaymentSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views occupy slots 5–14. Slots 0–4 hold the views that carry binding expressions;
     * these are located by tag and untagged in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.appBar, 5);
        sViewsWithIds.put(ViewIdConstants.toolbar, 6);
        sViewsWithIds.put(ViewIdConstants.scrollView, 7);
        sViewsWithIds.put(ViewIdConstants.contentLayout, 8);
        sViewsWithIds.put(ViewIdConstants.paymentLayout, 9);
        sViewsWithIds.put(ViewIdConstants.paymentNoteText, 10);
        sViewsWithIds.put(ViewIdConstants.bottomController, 11);
        sViewsWithIds.put(ViewIdConstants.frameLayout, 12);
        sViewsWithIds.put(ViewIdConstants.emptyView, 13);
        sViewsWithIds.put(ViewIdConstants.loadingIndicator, 14);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public SellerCreateAdPaymentSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: five tagged views (0–4) plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SellerCreateAdPaymentSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomControllerViewComponent) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (EmptyView) bindings[13]
            , (APIErrorViewComponent) bindings[4]
            , (AppBarLayout) bindings[5]
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (Toolbar) bindings[6]
            , (NestedScrollView) bindings[7]
            , (DotLoadingIndicatorView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.errorView.setTag(null);
        // These three text views are the targets of executeBindings; their tags are reset now that
        // mapping is done.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.zeroSumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets only 0x2, but executeBindings tests mask 0x3, so both the
                // background and the section text are re-applied.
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
        // Only BR.sectionData is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.sectionData == variableId) {
            setSectionData((SellerCreateAdPaymentSectionViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionData(SellerCreateAdPaymentSectionViewData SectionData) {
        this.sectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: bits set by a setter during the view updates below
        // stay pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayable = null;
        java.lang.String androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstruction = null;
        // Reads the field once into a local, so every getter below works on the same object even
        // if setSectionData runs meanwhile.
        au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData sectionData = this.sectionData;
        java.lang.String androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabel = null;
        boolean androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstructionIsNotNull = false;
        boolean androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabelIsNotNull = false;
        int androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstructionIsNotNullViewGONEViewVISIBLE = 0;
        int androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabelIsNotNullViewGONEViewVISIBLE = 0;

        // Entered on either bit: a new section (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null section all three strings stay null, so both null tests below come
                // out false and the views become GONE.
                if (sectionData != null) {
                    // read sectionData.amountPayable
                    androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayable = sectionData.getAmountPayable();
                    // read sectionData.instruction
                    androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstruction = sectionData.getInstruction();
                    // read sectionData.amountPayableLabel
                    androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabel = sectionData.getAmountPayableLabel();
                }


                // read sectionData.instruction != null
                androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstructionIsNotNull = (androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstruction) != (null);
                // read sectionData.amountPayableLabel != null
                androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabelIsNotNull = (androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabel) != (null);
            // The bits 0x10/0x20 and 0x4/0x8 only record which side of each null test was taken;
            // nothing below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstructionIsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabelIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read sectionData.instruction != null ? View.VISIBLE : View.GONE
            androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstructionIsNotNullViewGONEViewVISIBLE = ((androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstructionIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read sectionData.amountPayableLabel != null ? View.VISIBLE : View.GONE
            androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabelIsNotNullViewGONEViewVISIBLE = ((androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabelIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The background uses View.setBackground, available from API 16, and depends only on 0x2,
        // so setting a new section does not redo it.
        if ((dirtyFlags & 0x2L) != 0 && ViewDataBinding.getBuildSdkInt() >= 16) {

                this.errorView.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(errorView, ColorIds.errorViewBackground)));
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches.
        // Example: with amountPayableLabel "Total" and instruction null, subtitleText shows
        // "Total" and is VISIBLE, while zeroSumText gets null text and is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayable);
            this.titleText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabelIsNotNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabel);
            this.subtitleText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataAmountPayableLabelIsNotNullViewGONEViewVISIBLE);
            // zeroSumText shows the instruction and is visible only when the instruction is
            // non-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zeroSumText, androidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstruction);
            this.zeroSumText.setVisibility(androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingExpressionSellerCreateAdPaymentSectionViewDataInstructionIsNotNullViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sectionData
        flag 1 (0x2L): null
        flag 2 (0x4L): sectionData.amountPayableLabel == null
        flag 3 (0x8L): sectionData.amountPayableLabel != null
        flag 4 (0x10L): sectionData.instruction == null
        flag 5 (0x20L): sectionData.instruction != null
    flag mapping end*/
}
