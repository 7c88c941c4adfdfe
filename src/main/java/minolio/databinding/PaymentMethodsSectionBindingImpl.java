/*
 * Implements the payment section binding with the usual data-binding cycle. The constructor maps
 * the tagged views, clears their tags and calls invalidateAll. Setters mark dirty bits and ask for
 * a rebind, and executeBindings later clears the bits and writes the view data into the views. The
 * dirty flags are shared between the setter's thread and the bind pass, so each access after
 * initialisation holds the object's lock.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds the payment methods section (minolio_payment_section): the section's title above the rows
 * that PaymentMethodsViewComponent adds to the content layout.
 */
@Instrumented
public class PaymentMethodsSectionBindingImpl extends PaymentSectionBinding {

    /**
     * Starts at -1, all bits set, so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public PaymentMethodsSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 4 are tagged binding_1 (content), binding_2 (footer), binding_3 (description),
        // binding_4 (terms).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private PaymentMethodsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags served only to find the views in mapBindings, and clearing them frees
        // the tag slots. setRootTag then registers this binding on the root.
        root.setTag(null);
        contentLayout.setTag(null);
        footerLayout.setTag(null);
        descriptionView.setTag(null);
        termsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewData(@Nullable SellerCreateAdPaymentSectionViewData viewData) {
        this.mViewData = viewData;
        synchronized(this) {
            // Sets only bit 0x1 and keeps any other bits, such as the 0x2 that invalidateAll
            // leaves.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 0x2 instead of OR-ing into them, so any earlier bits are
            // replaced.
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
        // variableId is not checked: null or any SellerCreateAdPaymentSectionViewData goes to
        // setViewData. A value of another type returns false and leaves the binding unchanged.
        if (variable == null || variable instanceof SellerCreateAdPaymentSectionViewData) {
            setViewData((SellerCreateAdPaymentSectionViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before mViewData is read, so a setViewData that runs during
            // this pass sets a fresh bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        SellerCreateAdPaymentSectionViewData data = mViewData;
        // Only termsView is written; a null view data gives it null text.
        termsView.setText(data != null ? data.getTitle() : null);
    }
}
