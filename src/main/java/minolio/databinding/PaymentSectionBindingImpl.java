/*
 * Binds payment section view data onto a screen layout whose views the base class exposes.
 * setPaymentSection or setVariable stores the data, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings copies and clears the flags under the
 * object lock, reads each field of the data once, and pushes text and VISIBLE or GONE onto the
 * views. Either bit refreshes texts and visibility, but the error view background is painted only
 * on a 0x2 pass.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.GlobalValueIds;
import app.injection.ColorIds;
import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PaymentSectionBindingImpl extends SellerCreateAdPaymentSectionBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the 18-entry bindings array. Slots 9 to 17 are found by id,
        // while slots 0 to 8 are located through the views' binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.appBarLayout, 9);
        sViewsWithIds.put(ViewIdConstants.toolbar, 10);
        sViewsWithIds.put(ViewIdConstants.nestedScrollView, 11);
        sViewsWithIds.put(ViewIdConstants.topContentLayout, 12);
        sViewsWithIds.put(ViewIdConstants.bottomContentLayout, 13);
        sViewsWithIds.put(ViewIdConstants.bottomController, 14);
        sViewsWithIds.put(ViewIdConstants.frameContainer, 15);
        sViewsWithIds.put(ViewIdConstants.emptyView, 16);
        sViewsWithIds.put(ViewIdConstants.loadingIndicator, 17);
    }

    /**
     * Bit 0x1 marks a new payment section and bit 0x2 a full invalidate; the starting value of -1
     * means everything is pending before the first bind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout sectionLayout;

    public PaymentSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the array length, one past the highest slot, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PaymentSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (au.com.sollatra.basemodule.widget.empty.EmptyView) bindings[16]
            , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[17]
            , (au.com.sollatra.globalsellmodule.ui.viewcomponent.PrivacyPolicyConsentViewComponent) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag clear uses a field set by the super call, so these lines must stay after it.
        this.rootLayout.setTag(null);
        this.errorView.setTag(null);
        this.sectionLayout = (android.widget.LinearLayout) bindings[3];
        this.sectionLayout.setTag(null);
        this.privacyPolicyConsent.setTag(null);
        this.labelTextOne.setTag(null);
        this.labelTextTwo.setTag(null);
        this.labelTextThree.setTag(null);
        this.labelTextFour.setTag(null);
        this.labelTextFive.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also paints the error view background because it sets
        // bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1; the 0x3 checks in
                // executeBindings still rebind the data under 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted. A value of the wrong type throws ClassCastException at the
        // cast, and any other id returns false without touching state.
        if (GlobalValueIds.valueOneThirtyOne == variableId) {
            setPaymentSection((au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new data, marks bit 0x1 under the lock shared with executeBindings, notifies
     * listeners of the property id, then asks for a rebind; the views change only when the
     * scheduled bind runs.
     */
    @Override
    public void setPaymentSection(@Nullable au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData PaymentSection) {
        this.mPaymentSection = PaymentSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(GlobalValueIds.valueOneThirtyOne);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change that arrives during this
        // bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentSectionPayPalDescriptionDetailsDescription = null;
        int paymentSectionTermsAndConditionsJavaLangObjectNullVISIBLEGONE = 0;
        int paymentSectionPayPalDescriptionDetailsJavaLangObjectNullVISIBLEGONE = 0;
        java.lang.String paymentSectionDescription = null;
        int paymentSectionDescriptionJavaLangObjectNullVISIBLEGONE = 0;
        java.lang.String paymentSectionTitle = null;
        au.com.sollatra.globalsellmodule.domain.entity.PayPalDescriptionDetailsViewData paymentSectionPayPalDescriptionDetails = null;
        java.lang.String paymentSectionPayPalDescriptionDetailsTitle = null;
        int paymentSectionTitleJavaLangObjectNullVISIBLEGONE = 0;
        au.com.sollatra.globalsellmodule.domain.entity.TermsAndConditionsPaymentViewData paymentSectionTermsAndConditions = null;
        java.lang.String paymentSectionPayPalDescriptionDetailsShortDescription = null;
        // Read once into a local, so every view in this pass is bound from the same object.
        au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData paymentSection = this.mPaymentSection;

        // Either bit refreshes the data-driven views; with a null section every string stays null
        // and each visibility resolves to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (paymentSection != null) {
                    // read paymentSection.description
                    paymentSectionDescription = paymentSection.getDescription();
                    // read paymentSection.termsAndConditions
                    paymentSectionTermsAndConditions = paymentSection.getTermsAndConditions();
                    // read paymentSection.payPalDescriptionDetails
                    paymentSectionPayPalDescriptionDetails = paymentSection.getPayPalDescriptionDetails();
                    // read paymentSection.title
                    paymentSectionTitle = paymentSection.getTitle();
                }

                // read paymentSection.description != null
                paymentSectionDescriptionJavaLangObjectNullVISIBLEGONE = (paymentSectionDescription) != (null) ? View.VISIBLE : View.GONE;
                // read paymentSection.termsAndConditions != null
                paymentSectionTermsAndConditionsJavaLangObjectNullVISIBLEGONE = (paymentSectionTermsAndConditions) != (null) ? View.VISIBLE : View.GONE;
                // read paymentSection.payPalDescriptionDetails != null
                paymentSectionPayPalDescriptionDetailsJavaLangObjectNullVISIBLEGONE = (paymentSectionPayPalDescriptionDetails) != (null) ? View.VISIBLE : View.GONE;
                // read paymentSection.title != null
                paymentSectionTitleJavaLangObjectNullVISIBLEGONE = (paymentSectionTitle) != (null) ? View.VISIBLE : View.GONE;
            // Records each visibility choice as a pair of bits in the local copy: description
            // 0x200 or 0x100, terms 0x8 or 0x4, PayPal 0x20 or 0x10, title 0x80 or 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentSectionDescriptionJavaLangObjectNullVISIBLEGONE == View.VISIBLE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentSectionTermsAndConditionsJavaLangObjectNullVISIBLEGONE == View.VISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentSectionPayPalDescriptionDetailsJavaLangObjectNullVISIBLEGONE == View.VISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentSectionTitleJavaLangObjectNullVISIBLEGONE == View.VISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The three PayPal strings are read only when the details exist; otherwise labels
                // two to four get null text while sectionLayout is GONE.
                if (paymentSectionPayPalDescriptionDetails != null) {
                    // read paymentSection.payPalDescriptionDetails.description
                    paymentSectionPayPalDescriptionDetailsDescription = paymentSectionPayPalDescriptionDetails.getDescription();
                    // read paymentSection.payPalDescriptionDetails.detailedTitle
                    paymentSectionPayPalDescriptionDetailsTitle = paymentSectionPayPalDescriptionDetails.getDetailedTitle();
                    // read paymentSection.payPalDescriptionDetails.shortDescription
                    paymentSectionPayPalDescriptionDetailsShortDescription = paymentSectionPayPalDescriptionDetails.getShortDescription();
                }
        }

        // Runs only on a 0x2 pass, so setPaymentSection alone never repaints the background: flags
        // of 0x1 skip this block, while the first bind, with all bits set, enters it.
        if ((dirtyFlags & 0x2L) != 0) {
                // View.setBackground exists from API 16, so older builds leave the background
                // unchanged.
                if (ViewDataBinding.getBuildSdkInt() >= 16) {
                    this.errorView.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(errorView, ColorIds.errorViewBackground)));
                }
        }
        // For example, description "Pay now" with no title shows labelTextOne with that text and
        // hides labelTextFive, whose text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each view's visibility follows the null check of its own source: sectionLayout
                // for PayPal details, privacyPolicyConsent for terms and conditions.
                this.sectionLayout.setVisibility(paymentSectionPayPalDescriptionDetailsJavaLangObjectNullVISIBLEGONE);
                this.privacyPolicyConsent.setVisibility(paymentSectionTermsAndConditionsJavaLangObjectNullVISIBLEGONE);
                // TextViewBindingAdapter.setText skips the update when the text is unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextOne, paymentSectionDescription);
                this.labelTextOne.setVisibility(paymentSectionDescriptionJavaLangObjectNullVISIBLEGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextTwo, paymentSectionPayPalDescriptionDetailsTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextThree, paymentSectionPayPalDescriptionDetailsDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextFour, paymentSectionPayPalDescriptionDetailsShortDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextFive, paymentSectionTitle);
                this.labelTextFive.setVisibility(paymentSectionTitleJavaLangObjectNullVISIBLEGONE);
        }
    }
}
