/*
 * Binds a card of ad views to an AdEventsListener that is used only for clicks. The constructor
 * maps nine views, passes seven of them plus the root container to the superclass, and keeps the
 * card at index 1 for itself. Nothing is observed, so the only pass that changes a view is the
 * full invalidation (0x2), which attaches the click listener to the card. A click reads whichever
 * listener is current at that moment, so replacing the listener later needs no view update.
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
public class SelleVioBindingImpl22 extends SelleVioBinding6 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These seven ids fill indices 2 to 8 of the bindings array. Indices 0 and 1, the root
        // container and the card, are not in this map.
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
     * All bits are set, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SelleVioBindingImpl22(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SelleVioBindingImpl22(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange has no
        // slots to dispatch.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[6],
                (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (ImageView) bindings[2],
                (RelativeLayout) bindings[0]);
        this.adContainer.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it. Its source id 1 reaches
        // onClick but is not read there.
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

        // The listener is read once into a local. If none is set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAdClicked();
        }
    }

    @Override
    public void setAdViewModel(@Nullable AdEventsListener adViewModel) {
        this.viewModel = adViewModel;
        synchronized (this) {
            // executeBindings never tests 0x1, so the resulting pass changes no view. None is
            // needed, because onClick reads the field at click time.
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
        // Runs only on a full invalidation; the listener object stays the same for the life of the
        // binding.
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
                // Replaces any pending bits with 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.adViewModel is accepted; any other id returns false.
        if (BR.adViewModel == variableId) {
            setAdViewModel((AdEventsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
