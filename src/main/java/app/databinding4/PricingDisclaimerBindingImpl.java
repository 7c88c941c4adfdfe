/*
 * Data-binding implementation for a layout with a subtitle and a title text view. mapBindings
 * finds the two views, and the private constructor hands them to the base class and marks
 * everything dirty. setData stores the view data, sets its dirty bit and asks for a rebind.
 * executeBindings later reads and clears the flags under the object's lock. The dirty-flag field
 * is shared state guarded by synchronized blocks, so setters on any thread and the binding pass
 * agree on what is pending.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.disclaimer.PricingDisclaimerViewData;
import app.cache.BindingVariables;
import app.cache.ViewResources;

/**
 * Binding of the pricing_disclaimer layout. Each variable has its own dirty bit and bit 0x2L marks a full
 * rebind; any of them rebinds the texts below.
 */
public class PricingDisclaimerBindingImpl extends PricingDisclaimerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the subtitle lands in slot 1 and the title in slot 2, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.subtitleText, 1);
        sViewsWithIds.put(ViewResources.titleText, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public PricingDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root plus the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PricingDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass without waiting for a setter to be called.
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
        // Returns true only for the data variable id; any other id is reported back as not
        // handled.
        if (BindingVariables.data == variableId) {
            setData((PricingDisclaimerViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable PricingDisclaimerViewData data) {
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
            // Copying and clearing happen in one locked step, so a setter that runs during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PricingDisclaimerViewData data = mData;
        if (dirtyFlags != 0) {
        }
    }
}
