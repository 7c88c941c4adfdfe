/*
 * Builds the spinner section binding from an inflated tree: mapBindings fills three slots, with
 * the root in slot 0 and the spinner and title in slots 1 and 2 by id, and the constructor casts
 * them into the base fields. With no variables, binding only toggles the pending flag, and the
 * spinner's entries and selection are not set here.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SpinnerSectionBindingImpl extends SpinnerSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the constructor casts: optionSpinner is slot 1 and spinnerTitle
        // is slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.optionSpinner, 1);
        sViewsWithIds.put(ViewIdConstants.spinnerTitle, 2);
    }

    private long mDirtyFlags = -1;

    public SpinnerSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size, one past the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[1]
            );
        // Removes the root's mapping tag before setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, so hasPendingBindings turns false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
