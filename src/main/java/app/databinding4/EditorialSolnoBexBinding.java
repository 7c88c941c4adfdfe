/*
 * Shows the content of an editorial item's heading in a single label, then passes the whole item
 * to SolnoBexBindingAdapter.bindSolnoBex for that label. setItem stores the item and registers it
 * as observed field 0, so a later whole-object change notice from the item marks it dirty through
 * onFieldChange and onChangeHeading. executeBindings reads the bits, where 0x1 means the item
 * changed and 0x2 a full rebind, and updates the label when either is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.AppResources.BindingVariables;

import app.solnobex.SolnoBexBindingAdapter;

import app.editorial.EditorialSolnoBexViewModel;

import au.com.sollatra.retailbasemodule.sectionview.solnoBex.model.EditorialSolnoBexDataView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class EditorialSolnoBexBinding extends ItemLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public EditorialSolnoBexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EditorialSolnoBexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot under which setItem registers the
        // item.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the 0x3 masks in executeBindings include it, so the
                // label is refreshed even when no item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((EditorialSolnoBexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable EditorialSolnoBexViewModel Item) {
        // Moves the listener from any earlier item to the new one, so only the current item's
        // notices mark this binding dirty; a null item just drops the listener.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
        {
                return onChangeHeading(((EditorialSolnoBexViewModel) object), fieldId);
            }
            default :
                return false;
        }
    }
    private boolean onChangeHeading(EditorialSolnoBexViewModel Heading, int fieldId) {
        // Only a change notice for the whole object marks the item dirty; a notice naming one
        // property returns false and leaves the label as it is.
        if (fieldId == BindingVariables._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Replaced by 0x2 in the constructor's invalidateAll before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataViewContent = null;
        EditorialSolnoBexViewModel item = this.item;
        EditorialSolnoBexDataView itemHeading = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemHeading = item.getHeading();
                }
                // A null item or a null heading leaves dataViewContent null, which clears the
                // label's text.
                if (itemHeading != null) {
                    dataViewContent = itemHeading.getContent();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set first, so whatever bindSolnoBex applies to the label lands on
            // top of it. That adapter gets the whole item, which may be null.
            TextViewBindingAdapter.setText(this.label, dataViewContent);
            SolnoBexBindingAdapter.bindSolnoBex(this.label, item);
        }
    }
    // dirtyFlag
    //         flag mapping
    //             flag 0 (0x1L): item
    //             flag 1 (0x2L): null
    //         flag mapping end
}
