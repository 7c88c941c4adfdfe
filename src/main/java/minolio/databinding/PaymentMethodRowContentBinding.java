/*
 * Renders a PaymentMethodItemViewData into a payment method row. setItem stores the item and sets
 * bit 1; invalidateAll sets bit 2. executeBindings then pushes the item's icon URL into checkView,
 * its selected flag into arrowView and its name into labelView. The item itself is not observed,
 * so a change inside it shows only after setItem is called again.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.injection.BR;
import app.injection.ViewIdConstants;
import adapters2.ImageBindingAdapter;
import app.ui2.ViewBindingAdapters;

import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData;

public class PaymentMethodRowContentBinding extends PaymentMethodRowBinding {
   private static final IncludedLayouts sIncludes =null;
   /**
    * Only iconView, in slot 4, is looked up by id; slots 1 to 3 are found by tag.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        PaymentMethodRowContentBinding.sViewsWithIds.put(ViewIdConstants.rowIconView, 4);
    }

    private long mDirtyFlags = -1L;

    public PaymentMethodRowContentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count of 5 covers the root in slot 0 and slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentMethodRowContentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots map to the parent's order: 0 is rootLayout, 4 is iconView, 2 is checkView, 3 is
        // arrowView and 1 is labelView.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.checkView.setTag(null);
        this.arrowView.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setItem(@Nullable final PaymentMethodItemViewData item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 marks the item changed; executeBindings tests it together with bit 2.
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.item);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        Boolean selected = null;
        String name = null;
        String iconUrl = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PaymentMethodItemViewData item = this.item;
        // 3 is bit 1 (item) or bit 2 (full bind). For example, after setItem the flags are 1, and
        // 1 & 3 is non-zero, so all three views update.
        final long l2 = mDirtyFlags & 0x3;
        if (l2 != 0L) {
            // With a null item, the three locals stay null and the views are bound with null.
            if (item != null) {
                iconUrl = item.getIconUrl();
                selected = item.getSelected();
                name = item.getName();
            }
        }
        if (l2!= 0x0L) {
            // The icon URL goes to checkView; iconView is not bound here.
            ImageBindingAdapter.bindImageUrl(this.checkView, iconUrl);
            ViewBindingAdapters.bindSelectedItemIcon(this.arrowView, selected);
            TextViewBindingAdapter.setText(this.labelView, name);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-bind bit; it replaces any pending bits because it already covers
            // them.
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only the item id is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (BR.item == variableId) {
            this.setItem((PaymentMethodItemViewData) variable);
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }
}
