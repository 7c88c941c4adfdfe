/*
 * Maps the features layout's five views, a title, a card, a subtitle, an image and a RecyclerView
 * list, into a six-slot array, passes slots 1 to 5 to FeaturesBinding and queues a pass. The
 * FeaturesViewData given through setVariable or setViewModel is only stored in the viewModel
 * field. No dirty bit is set and no rebind is requested, and executeBindings only clears the
 * flags, so no view receives a value from this class.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.R;
import app.cache.BindingVariables;
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeaturesViewData;

/**
 * Binding of the features layout. FeaturesView writes the views itself, so no view takes a value
 * from the viewModel.
 */
public class FeaturesBindingImpl extends FeaturesBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids from R.id map to array slots 1 to 5. Slot 0 is the root, whose tag the constructor
        // clears.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.featuresList, 5);
    }

    private long mDirtyFlags = -1L;

    public FeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
            (com.google.android.material.card.MaterialCardView) bindings[2], (android.widget.TextView) bindings[3],
            (android.widget.ImageView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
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
        // Accepts only the viewModel id, and returns false for any other id.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FeaturesViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FeaturesViewData viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
