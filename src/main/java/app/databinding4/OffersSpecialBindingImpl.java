/*
 * Writes the special offer title from the view data into the title text view; the list view is
 * only looked up and not bound here. setViewData raises bit 0x1 and invalidateAll sets 0x2, each
 * under the object's lock, and then a rebind is requested. executeBindings takes and clears the
 * flags together and rewrites the title when any bit is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specialofferlist.OffersSpecialVD;
import app.cache.BindingVariables;
import app.cache.ViewResources;

/**
 * Binding of the offers_special layout. Each variable has its own dirty bit and bit 0x2L marks a full
 * rebind; any of them rebinds the texts below.
 */
public class OffersSpecialBindingImpl extends OffersSpecialBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two view ids to slots 1 and 2; slot 0 has no id here, which gives the three
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.titleText, 1);
        sViewsWithIds.put(ViewResources.recyclerView, 2);
    }

    /**
     * Starts with all bits set, so a pending binding is reported before invalidateAll leaves just
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public OffersSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OffersSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewData id is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BindingVariables.viewData == variableId) {
            setViewData((OffersSpecialVD) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable OffersSpecialVD viewData) {
        this.mViewData = viewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewData);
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
            // Zeroing inside the same lock means a setViewData during this pass raises a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        final OffersSpecialVD viewData = mViewData;
        // Tests for any bit rather than a mask; with only 0x1 and 0x2 in use, it selects the same
        // cases as a 0x3 mask.
        if (dirtyFlags != 0) {
            // A null view data or a null title item both clear the text; otherwise the title
            // item's text is shown.
            TextViewBindingAdapter.setText(this.titleText, viewData != null && viewData.getTitleItemSpecialOffer() != null ? viewData.getTitleItemSpecialOffer().getText() : null);
        }
    }
}
