/*
 * Pushes a BenefictsSectionState into the beneficts_section texts: setViewModel and invalidateAll
 * each set a dirty bit and request a rebind, and executeBindings later snapshots the bits and
 * copies the title and disclaimer from the state's getBenefictsSectionVD result into the two
 * TextViews.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bralenor.BenefictsSectionState;
import app.cache.BindingVariables;
import app.cache.ViewResources;

/**
 * Binding of the beneficts_section layout. Bit 0 marks a new viewModel, bit 1 a full rebind; either one rebinds
 * the texts below.
 */
public class BenefictsSectionBindingImpl extends BenefictsSectionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.titleText, 1);
        sViewsWithIds.put(ViewResources.bulletContainer, 2);
        sViewsWithIds.put(ViewResources.disclaimerText, 3);
    }

    /**
     * Starts at -1 so both bits checked in executeBindings count as dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public BenefictsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BenefictsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x1; nothing is lost because 0x2
            // alone passes the 0x3 test.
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
        if (BindingVariables.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under the
            // viewModel id.
            setViewModel((BenefictsSectionState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BenefictsSectionState viewModel) {
        // The field is set before the dirty bit and the rebind request, so the pass that follows
        // reads the new state.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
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
            // Copies and clears the flags in one locked step, so a setViewModel during the pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BenefictsSectionState viewModel = mViewModel;
        // Example: after setViewModel on a bound layout the flags are 0x1, and 0x1 & 0x3 is
        // non-zero, so both texts are rewritten; bulletContainer is not written here.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null state or a null getBenefictsSectionVD result passes null as the text.
            TextViewBindingAdapter.setText(this.titleText, viewModel != null && viewModel.getBenefictsSectionVD() != null ? viewModel.getBenefictsSectionVD().getTitle() : null);
            TextViewBindingAdapter.setText(this.disclaimerText, viewModel != null && viewModel.getBenefictsSectionVD() != null ? viewModel.getBenefictsSectionVD().getDisclaimer() : null);
        }
    }
}
