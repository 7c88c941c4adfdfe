/*
 * Binds a read-only form row. The label, the value text and a hint are copied from the item's
 * nested view data whenever the item is set or everything is invalidated. Nothing inside the item
 * is observed, so later changes to its data show only after setItem is called again.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import app.garage.FormGroupItemState;

import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FormGroupItemBindingImpl extends FormGroupItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container is captured by id in slot 3. The root, label and value views come from
        // tags at slots 0, 1 and 2.
        sViewsWithIds.put(ViewIds.container, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // object mDirtyFlags
    private long mDirtyFlags = -1L;

    public FormGroupItemBindingImpl(@NonNull DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormGroupItemBindingImpl(DataBindingComponent bindingComponent, View root
           , Object[] bindings) {
        // A local field count of 0 matches onFieldChange ignoring every change, because no
        // observable is registered.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3], (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.labelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((FormGroupItemState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FormGroupItemState item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks a new item and invalidateAll uses 0x2. executeBindings tests both
            // through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the nested lookup and the text updates use the same item.
        FormGroupItemState item = mItem;
        String iitemLabel = null;
        FormGroupItemViewData iitem = null;
        String iitemPlaceholder = null;
        String iitemValue = null;

        // A null item or null nested data leaves all three strings null. A row given a null item
        // therefore has its label, hint and value cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.item
                    iitem = item.getItem();
                }


                if (iitem != null) {
                    // read item.item.label
                    iitemLabel = iitem.getLabel();
                    // read item.item.placeholder
                    iitemPlaceholder = iitem.getPlaceholder();
                    // read item.item.value
                    iitemValue = iitem.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, iitemLabel);
            // The hint and the text come from the same nested data, so the placeholder shows only
            // when the value is empty.
            this.valueView.setHint(iitemPlaceholder);
            TextViewBindingAdapter.setText(this.valueView, iitemValue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 on its own still passes the mask 0x3, so the first rebind fills the views from
            // whatever item is set by then.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
