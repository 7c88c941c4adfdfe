/*
 * Fills in the ad layout's binding. It locates the thirteen views by id, tracks pending work in a
 * dirty bit mask, and on each binding pass wires the button's click to the current ad-events
 * listener. Construction marks everything dirty, so the first pass always runs. setAdView adds bit
 * 0x1 and schedules another pass. executeBindings takes and clears the mask under the object's
 * lock, then reads mAdView outside it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;
import app.cache.BindingVariables;
import app.cache.ViewResources;

/**
 * Binding of the guaranteed_consideration layout. Each variable has its own dirty bit and bit 0x2L marks a full
 * rebind; any of them rebinds the texts below. (app-1)
 */
public class GuaranteedConsiderationBindingImpl extends GuaranteedConsiderationBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the indices run from 1 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.sponsoredText, 1);
        sViewsWithIds.put(ViewResources.manufacturerLogoImage, 2);
        sViewsWithIds.put(ViewResources.headlineText, 3);
        sViewsWithIds.put(ViewResources.carImage, 4);
        sViewsWithIds.put(ViewResources.carDetailsText, 5);
        sViewsWithIds.put(ViewResources.prePriceText, 6);
        sViewsWithIds.put(ViewResources.currencyText, 7);
        sViewsWithIds.put(ViewResources.priceText, 8);
        sViewsWithIds.put(ViewResources.point1Text, 9);
        sViewsWithIds.put(ViewResources.point2Text, 10);
        sViewsWithIds.put(ViewResources.point3Text, 11);
        sViewsWithIds.put(ViewResources.point4Text, 12);
        sViewsWithIds.put(ViewResources.buttonText, 13);
    }

    /**
     * Starts at -1 (all bits set) only until the constructor calls invalidateAll, which replaces
     * it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public GuaranteedConsiderationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 14 slots: the root at index 0 plus the 13 mapped views. The null argument means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private GuaranteedConsiderationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later. The line
        // above clears the root's existing tag first.
        setRootTag(root);
        // Queues the first pass even if no listener is ever set, so the button's click starts out
        // cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, so any pending bits collapse into the full-rebind bit.
            // executeBindings treats every nonzero mask the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after each
            // setAdView.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the adView id is handled. Any other id returns false to tell the caller the layout
        // has no such variable, and the value is ignored.
        if (BindingVariables.adView == variableId) {
            // The cast throws ClassCastException for a non-null value that is not an
            // AdEventsListener; null passes through.
            setAdView((AdEventsListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdView(@Nullable AdEventsListener adView) {
        // The field is written before the lock is taken, because the lock guards only the dirty
        // mask. Example: right after construction the mask is 0x2, so this call leaves 0x3 until
        // the next pass clears it to 0.
        this.mAdView = adView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.adView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock. A setter call that lands during this pass
            // sets a fresh bit and schedules its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        final AdEventsListener adView = mAdView;
        // The lambda captures this pass's listener, so a later setAdView has no effect on taps
        // until the next pass replaces the click listener. A null listener removes the click
        // listener.
        if (dirtyFlags != 0) {
            // The button reports a tap to the ad listener, which opens the ad's target.
            this.buttonText.setOnClickListener(adView == null ? null : v -> adView.onAdShown());
        }
    }
}
