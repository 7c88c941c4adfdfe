/*
 * Connects the header section layout to a HeaderSectionViewModel. It maps the eleven views by id
 * and, on each binding pass, copies five text fields from the model's header view data into text
 * views. A dirty mask tracks pending work: construction sets the full-rebind bit 0x2, and setItem
 * adds 0x1, each scheduling a pass. executeBindings clears the mask under the lock and rewrites
 * all five texts whenever any bit was set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import header.HeaderSectionViewModel;
import app.cache.BindingVariables;
import app.cache.ViewResources;

/**
 * Binding of the header_section layout. Each variable has its own dirty bit and bit 0x2L marks a full
 * rebind; any of them rebinds the texts below. (app-1)
 */
public class HeaderSectionItemBindingImpl extends HeaderSectionBinding {

    /**
     * Maps view ids to slots 1 to 11 of the bindings array. Slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.badgesContainer, 1);
        sViewsWithIds.put(ViewResources.saleStatusLabel, 2);
        sViewsWithIds.put(ViewResources.headerTitle, 3);
        sViewsWithIds.put(ViewResources.headerSubtitle, 4);
        sViewsWithIds.put(ViewResources.headerCaption, 5);
        sViewsWithIds.put(ViewResources.linearLayoutContentPostInfo, 6);
        sViewsWithIds.put(ViewResources.sectionHeaderPrice, 7);
        sViewsWithIds.put(ViewResources.postInfoContainer, 8);
        sViewsWithIds.put(ViewResources.displayPriceText, 9);
        sViewsWithIds.put(ViewResources.secondaryButton, 10);
        sViewsWithIds.put(ViewResources.certificationsContainer, 11);
    }

    /**
     * Starts at -1 only until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HeaderSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 12 slots: the root plus the 11 mapped views. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private HeaderSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, whose tag was cleared just before, so it can be
        // retrieved from the view.
        setRootTag(root);
        // Queues the first pass even if no item is ever set, so the five texts start as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, so pending bits collapse into the full-rebind bit. Any
            // nonzero mask triggers the same full pass.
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
        // Only the item id is handled. Other ids return false and the value is dropped. A non-null
        // value that is not a HeaderSectionViewModel throws ClassCastException.
        if (BindingVariables.item == variableId) {
            setItem((HeaderSectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable HeaderSectionViewModel item) {
        // The field is written before the lock, which guards only the mask. Example: the mask is
        // 0x2 after construction, becomes 0x3 here, and the next pass clears it to 0.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the model are not picked up. A new pass
        // needs setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setItem during this pass sets a new bit and gets
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the lock, so all five texts in this pass come from the same item.
        final HeaderSectionViewModel item = mItem;
        // Only five views are written. The containers, post-info views, display price and
        // secondary button are left untouched.
        if (dirtyFlags != 0) {
            // Each text walks from the item to its header view data to a field, and falls back to
            // null at the first null link. Example: a set item whose getHeaderSectionViewData()
            // returns null leaves the title, subtitle, caption, price and sale-status texts all
            // null.
            TextViewBindingAdapter.setText(this.headerTitle, (item != null && item.getHeaderSectionViewData() != null ? item.getHeaderSectionViewData().getTitle() : null));
            TextViewBindingAdapter.setText(this.headerSubtitle, (item != null && item.getHeaderSectionViewData() != null ? item.getHeaderSectionViewData().getState() : null));
            // Silo, price data and sale status add a second link. A null silo gives a null caption
            // even when the view data is present. After the check, the getters are called again to
            // fetch the final value.
            TextViewBindingAdapter.setText(this.headerCaption, (item != null && item.getHeaderSectionViewData() != null ? item.getHeaderSectionViewData().getSilo() : null) != null ? item.getHeaderSectionViewData().getSilo().getSiloText() : null);
            TextViewBindingAdapter.setText(this.sectionHeaderPrice, (item != null && item.getHeaderSectionViewData() != null ? item.getHeaderSectionViewData().getDisplayPriceData() : null) != null ? item.getHeaderSectionViewData().getDisplayPriceData().getPrice() : null);
            TextViewBindingAdapter.setText(this.saleStatusLabel, (item != null && item.getHeaderSectionViewData() != null ? item.getHeaderSectionViewData().getSaleStatusVD() : null) != null ? item.getHeaderSectionViewData().getSaleStatusVD().getText() : null);
        }
    }
}
