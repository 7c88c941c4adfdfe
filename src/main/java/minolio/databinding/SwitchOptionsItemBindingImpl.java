/*
 * Binds a switch options item to a layout whose only view is a RadioButton, putting the item's
 * label on the button. setItem or setVariable stores the item and marks bit 0x1, and invalidateAll
 * marks bit 0x2. executeBindings copies and clears the flags under the lock and sets the label
 * when either bit is present.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.GlobalValueIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SwitchOptionsItemBindingImpl extends SwitchOptionsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root RadioButton is the only bound view and needs no id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;
    public SwitchOptionsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 1: slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SwitchOptionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the label refresh even when no item was set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a SwitchOptionsItemViewData throws
        // ClassCastException at the cast.
        if (GlobalValueIds.valueOneThirtyOne == variableId) {
            setItem((au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The label does not change here; the rebind requested after notifying listeners does it.
     */
    public void setItem(@Nullable au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData Item) {
        this.mSwitchOptionsItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(GlobalValueIds.valueOneThirtyOne);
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
        java.lang.String switchOptionsItemLabel = null;
        au.com.sollatra.globalsellmodule.domain.entity.SwitchOptionsItemViewData switchOptionsItem = this.mSwitchOptionsItem;

        // A null item leaves the label null, so the button text is cleared; for example, flags of
        // 0x2 with no item set bind null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (switchOptionsItem != null) {
                    // read switchOptionsItem.label
                    switchOptionsItemLabel = switchOptionsItem.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, switchOptionsItemLabel);
        }
    }
}
