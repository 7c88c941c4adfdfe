/*
 * Fills LinearContainerBinding from three slots that mapBindings builds from the root view: slot 0
 * is the root ConstraintLayout, slot 1 containerTitle and slot 2 containerItems. No variables are
 * bound, so the binding pass only clears the flag that the constructor's invalidateAll sets.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class LinearContainerItemBinding extends LinearContainerBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexMap;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 1.
     */
    private long dirtyFlags = ~0L;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIdConstants.containerTitle, 1);
        viewIndexMap.put(ViewIdConstants.containerItems, 2);
    }

    public LinearContainerItemBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 3 covers the root plus the two ids in the index map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first binding pass, and again after each
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LinearContainerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root ConstraintLayout from slot 0 becomes contentLayout, and the containerItems
        // LinearLayout from slot 2 becomes containerLayout. The outer field therefore holds a view
        // nested inside contentLayout.
        super(bindingComponent, view, 0,
                (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);
        // contentLayout is the root, so this clears the root's tag.
        contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
