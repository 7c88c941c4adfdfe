package app.databinding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.ViewIds;

import au.com.sollatra.myaccountmodule.ui.bravotra.BenefitItemListener;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds a member benefit card (benefit_item): the description as title, the disclaimer preview
 * below it, the disclaimer's link and the link button (each shown only with a title), and a click on
 * the card, the link or the button forwarded to the listener with the item. Views are found by
 * their layout tags, the card at 0 and the rest in the base constructor's order from 1; the link
 * and the button by their ids, at 8 and 9.
 */
@Instrumented
public class BenefitItemBindingImpl extends BenefitItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.benefitDisclaimer, 8);
        sViewsWithIds.put(ViewIds.benefitLinkButton, 9);
    }
    private final android.widget.TextView disclaimerView;
    private final android.widget.Button linkButtonView;
    // 0x1: benefitItem, 0x2: bravoTra, 0x4: bindings without variables
    private long mDirtyFlags = -1L;

    public BenefitItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
        this.disclaimerView = (android.widget.TextView) bindings[8];
        this.linkButtonView = (android.widget.Button) bindings[9];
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
            String disclaimer = item != null && item.getDisclaimer() != null ? item.getDisclaimer().getTitle() : null;
            String linkButton = item != null && item.getLinkButton() != null ? item.getLinkButton().getTitle() : null;
            TextViewBindingAdapter.setText(this.disclaimerView, disclaimer);
            this.disclaimerView.setVisibility(disclaimer == null || disclaimer.isEmpty() ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.linkButtonView, linkButton);
            this.linkButtonView.setVisibility(linkButton == null || linkButton.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Reads the listener and item at click time, so later setters need no new listener.
            View.OnClickListener click = view -> {
                if (bravoTra != null && benefitItem != null) {
                    bravoTra.onBenefitItemClick(view, benefitItem);
                }
            };
            this.cardView.setOnClickListener(click);
            this.disclaimerView.setOnClickListener(click);
            this.linkButtonView.setOnClickListener(click);
        }
    }
}
