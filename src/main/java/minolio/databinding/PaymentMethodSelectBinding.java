/*
 * Binds a payment method item so that its icon shows whether the item is selected. setItem stores
 * the item and sets bit 1; invalidateAll sets bit 2. executeBindings passes the item's selected
 * flag to ViewBindingAdapters.bindSelectedItemIcon for iconView. The two containers are found by
 * id and left unbound, and changes inside the item show only after setItem is called again.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.injection.BR;
import app.injection.ViewIdConstants;
import app.ui2.ViewBindingAdapters;

import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData;

public class PaymentMethodSelectBinding extends PaymentMethodItemBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
       sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIdConstants.rightContainer, 2);
        PaymentMethodSelectBinding.sViewsWithIds.put(ViewIdConstants.leftContainer, 3);
    }

    private long mDirtyFlags = -1L;

    public PaymentMethodSelectBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, PaymentMethodSelectBinding.sIncludes, PaymentMethodSelectBinding.sViewsWithIds));
    }

    private PaymentMethodSelectBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent takes leftContainer before rightContainer, so slot 3 is passed before slot 2
        // to match the id map.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        // Only the tag-located views have a binding tag to clear.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setItem(@Nullable final PaymentMethodItemViewData item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 marks the item changed; bit 2 is the full-bind bit from invalidateAll.
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.item);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PaymentMethodItemViewData item = this.item;
        Boolean selected = null;
        // 3 covers both bits. For example, a first pass with flags 2 still reads the item, so an
        // item set before the pass is shown.
        final long l = dirtyFlags & 0x3L;
        if (l != 0L) {
            if (item != null) {
                // The selected flag is a boxed Boolean, so it stays null when the item is null and
                // is passed on as null.
                selected = item.getSelected();
            }
        }
        if (l != 0L) {
            ViewBindingAdapters.bindSelectedItemIcon(this.iconView, selected);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, since bit 2 alone triggers every step in executeBindings.
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for any id other than item; a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            this.setItem((PaymentMethodItemViewData) variable);
            return true;
        }
        return false;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
