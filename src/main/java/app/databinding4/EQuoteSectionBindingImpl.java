/*
 * Writes the quote content of an EQuoteSectionViewModel into a single quote TextView. The
 * constructor maps the root and the text view into a two-slot array and queues a full pass with
 * bit 0x2. setViewModel adds bit 0x1, announces the property and requests a rebind.
 * executeBindings swaps the flags to zero under the lock and sets the text when either bit was
 * set, using null when there is no view model.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.retailbasemodule.sectionview.editorialquote.EQuoteSectionViewModel;
import app.cache.BindingVariables;
import app.cache.ViewResources;

/**
 * Binding of the equote_section layout. Bit 0 marks a new viewModel, bit 1 a full rebind; either one rebinds
 * the texts below.
 */
public class EQuoteSectionBindingImpl extends EQuoteSectionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.quoteText, 1);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EQuoteSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EQuoteSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The last step of construction, so the first pass binds whatever view model has been set
        // by then, or null if none has.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((EQuoteSectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EQuoteSectionViewModel viewModel) {
        this.mViewModel = viewModel;
        // Example: right after construction the flags are 0x2. A setViewModel before the first
        // pass makes them 0x3, and one pass serves both changes.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that setViewModel uses means a bit set during this pass
            // survives for the next one.
            mDirtyFlags = 0;
        }
        final EQuoteSectionViewModel viewModel = mViewModel;
        // Masks the two bits in use. Flags of 0x1, 0x2 or 0x3 all reach the setText call, and 0
        // skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.quoteText, viewModel != null ? viewModel.getQuoteContent() : null);
        }
    }
}
