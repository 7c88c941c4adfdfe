/*
 * Binds a card of ad views to an AdEventsListener that serves only click handling. Nine views are
 * mapped: seven plus the root container go to the superclass, and the card at index 1 stays here.
 * No fields are observed, so the full invalidation (0x2) is the one pass that touches a view,
 * attaching the click listener to the card. Because onClick reads the listener field when a click
 * happens, a newly set listener takes effect with no rebind.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;
import app.callback.ClickListener;
import resources.BR;
import app.cache.ViewResources;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SelleVioBindingImpl5 extends SelleVioBinding6 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 2 to 8 of the bindings array come from these ids. The root container (index 0)
        // and the card (index 1) are absent from this map.
        sViewsWithIds.put(ViewResources.adImage, 2);
        sViewsWithIds.put(ViewResources.adHeadline, 3);
        sViewsWithIds.put(ViewResources.adPrice, 4);
        sViewsWithIds.put(ViewResources.adIcon, 5);
        sViewsWithIds.put(ViewResources.adCallToAction, 6);
        sViewsWithIds.put(ViewResources.adAdvertiser, 7);
        sViewsWithIds.put(ViewResources.adBody, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts with every bit set, so hasPendingBindings is true until invalidateAll in the
     * constructor sets just 0x2.
     */
    private long mDirtyFlags = -1L;

    public SelleVioBindingImpl5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SelleVioBindingImpl5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means nothing is observed, leaving onFieldChange with no slot
        // to handle.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[6],
                (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (ImageView) bindings[2],
                (RelativeLayout) bindings[0]);
        this.adContainer.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, so the first pass attaches a non-null listener. onClick
        // receives source id 1 but ignores it.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // viewModel
        AdEventsListener viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A single read into a local. With no listener set, the click has no effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAdClicked();
        }
    }

    @Override
    public void setAdViewModel(@Nullable AdEventsListener adViewModel) {
        this.viewModel = adViewModel;
        synchronized (this) {
            // 0x1 is never tested by executeBindings, so no view changes. Clicks still use the new
            // listener, because onClick reads the field when called.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Full invalidation is the only trigger; mCallback is final, so attaching it once is
        // enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the pending bits with 0x2, the single bit that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, a change can never be recorded here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.adViewModel alone; every other id yields false.
        if (BR.adViewModel == variableId) {
            setAdViewModel((AdEventsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
