/*
 * Connects the link-icon card layout to a BraveLioViewModel. The constructor maps the tagged views
 * into a seven-slot array, hands slots 1 to 6 to the parent binding and queues a first full pass.
 * Setting the data variable, through setData or setVariable, sets bit 0x1 of mDirtyFlags, notifies
 * property listeners and schedules a rebind. executeBindings then takes and clears the flags under
 * the object's lock and, if any bit was set, writes the heading, title, subtitle and link text
 * into four text views. A null data or null view data gives null text.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.linkicon.BraveLioViewModel;
import app.cache.BindingVariables;
import app.cache.ViewResources;

/**
 * Binding of the link_icon_card layout. Each variable has its own dirty bit and bit 0x2L marks a full
 * rebind; any of them rebinds the texts below. (app-1)
 */
public class CardItemBindingImpl extends CardItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the slot that mapBindings fills in the array. Slot 0 is the root,
        // whose tag the constructor clears, so ids start at 1 and the array size passed below is
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.container, 1);
        sViewsWithIds.put(ViewResources.cardView, 2);
        sViewsWithIds.put(ViewResources.titleText, 3);
        sViewsWithIds.put(ViewResources.primaryText, 4);
        sViewsWithIds.put(ViewResources.secondaryText, 5);
        sViewsWithIds.put(ViewResources.tertiaryText, 6);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so a
     * new binding has a pass pending.
     */
    private long mDirtyFlags = -1L;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set: 0x2 after invalidateAll, 0x1 after setData, and 0
            // only once a pass has cleared them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.data == variableId) {
            setData((BraveLioViewModel) variable);
            return true;
        }
        // Any other variable id returns false, which tells the caller this layout does not use
        // that variable.
        return false;
    }

    @Override
    public void setData(@Nullable BraveLioViewModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a copy and clears the flags inside one lock. A setData that arrives while the
            // views are being written then sets bits for a later pass, and that change is not
            // wiped out.
            mDirtyFlags = 0;
        }
        final BraveLioViewModel data = mData;
        // Any set bit rebinds all four texts. For example, flags of 0x3 (full rebind plus new
        // data) and flags of 0x1 both reach this block, and only 0 skips it.
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, data != null && data.getViewData() != null ? data.getViewData().getHeading() : null);
            TextViewBindingAdapter.setText(this.primaryText, data != null && data.getViewData() != null ? data.getViewData().getTitle() : null);
            TextViewBindingAdapter.setText(this.secondaryText, data != null && data.getViewData() != null ? data.getViewData().getSubTitle() : null);
            TextViewBindingAdapter.setText(this.tertiaryText, data != null && data.getViewData() != null ? data.getViewData().getLinkText() : null);
        }
    }
}
