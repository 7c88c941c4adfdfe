/*
 * Concrete binding for the key/value layout that writes the key of a KeyValueViewData into
 * labelText. setKeyValueViewData stores the data, sets bit 0 and requests a rebind;
 * executeBindings later takes and clears the flags and applies the key. The data object is not
 * observed, so edits made inside it appear only after the setter is called again.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.BindingVariables;
import app.cache.ViewResources;
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.KeyValueViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class KeyValueBindingImpl extends KeyValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and the value view have ids but no expressions, so they take slots 2 and 3,
        // after the root in slot 0 and the label in slot 1.
        sViewsWithIds.put(ViewResources.keyValueIcon, 2);
        sViewsWithIds.put(ViewResources.keyValueText, 3);
    }
    private final ConstraintLayout mboundView0;

    // bit 0: key/value data, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public KeyValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the label, and the two ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields means nothing is registered, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.labelText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit 0x2, which the 0x3 mask in executeBindings
                // includes.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.keyValue == variableId) {
            setKeyValueViewData((KeyValueViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyValueViewData(KeyValueViewData KeyValue) {
        this.mKeyValue = KeyValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.keyValue);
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
            // Taking and clearing the flags under the lock means a setter called during the pass
            // queues a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeyValueViewData keyValue = mKeyValue;
        java.lang.String keyValueKey = null;

        // Mask 0x3 covers the data bit and the full-rebind bit, so either a new value or
        // invalidateAll re-reads the key.
        if ((dirtyFlags & 0x3L) != 0) {


                if (keyValue != null) {
                    keyValueKey = keyValue.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the data or its key is null, null is still passed to setText rather than the call
            // being skipped.
            TextViewBindingAdapter.setText(this.labelText, keyValueKey);
        }
    }
}
