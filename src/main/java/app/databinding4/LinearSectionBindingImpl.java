/*
 * Keeps one SydaVelViewModel and writes its title and subtitle into two text views; the three
 * containers are only looked up. setItem and invalidateAll each raise a bit in mDirtyFlags under
 * the object's lock and then ask for a rebind. executeBindings later takes and clears the flags in
 * one locked step and rewrites both texts when either bit is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.cache.BindingVariables;
import app.enquiry.SydaVelViewModel;

/**
 * Binding of the linear_section layout (the SydaVel buttons section). Bit 0 marks a new item, bit 1 a
 * full rebind; either one rebinds the title and subtitle.
 */
public class LinearSectionBindingImpl extends LinearSectionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array: containers at 1, 2 and 5, texts at 3
        // and 4. Slot 0 has no id here, which makes the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftContainer, 1);
        sViewsWithIds.put(R.id.rightContainer, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.subtitleView, 4);
        sViewsWithIds.put(R.id.containerButtonSydaVel, 5);
    }

    /**
     * All bits are set at first, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LinearSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LinearSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[2],
            (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5]);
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable; a value of the wrong type fails the cast.
        if (BindingVariables.item == variableId) {
            setItem((SydaVelViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable SydaVelViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags together means a setItem arriving during this pass
            // raises a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SydaVelViewModel item = mItem;
        // Masks both bits: after setItem the flags are 0x1, after invalidateAll they are 0x2, and
        // either one gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.subtitleView, item != null ? item.getSubtitle() : null);
        }
    }
}
