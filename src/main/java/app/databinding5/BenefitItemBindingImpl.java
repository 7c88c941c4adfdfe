package app.databinding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.myaccountmodule.ui.bravotra.BenefitItemListener;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds a member benefit card (benefit_item): the description as title, the disclaimer preview
 * below it, and a click on the card forwarded to the listener with the item. Views are found by
 * their layout tags, the card at 0 and the rest in the base constructor's order from 1.
 */
@Instrumented
public class BenefitItemBindingImpl extends BenefitItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: benefitItem, 0x2: bravoTra, 0x4: bindings without variables
    private long mDirtyFlags = -1L;

    public BenefitItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BenefitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBravoTra(BenefitItemListener bravoTra) {
        this.bravoTra = bravoTra;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setBenefitItem(BenefitItemSectionViewData benefitItem) {
        this.benefitItem = benefitItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitItemSectionViewData item = benefitItem;
        if ((dirtyFlags & 0x5L) != 0) {
            // A missing item sets null, clearing the texts.
            TextViewBindingAdapter.setText(this.titleView, item != null ? item.getDescription() : null);
            TextViewBindingAdapter.setText(this.subtitleView, item != null ? item.getDisclaimerPreview() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Reads the listener and item at click time, so later setters need no new listener.
            this.cardView.setOnClickListener(view -> {
                if (bravoTra != null && benefitItem != null) {
                    bravoTra.onBenefitItemClick(view, benefitItem);
                }
            });
        }
    }
}
