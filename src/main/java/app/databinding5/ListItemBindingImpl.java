/*
 * Concrete binding for list_item_garage with nothing to bind. The constructor maps seven tagged
 * views, passes six to the base class, clears the root's tag, registers the binding on the root
 * and invalidates it. executeBindings only resets the dirty flags.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds a garage list row (list_item_garage). It has no variables: its views are found by their layout tags, root at 0 and the rest in
 * the base constructor's order from 1.
 */
@Instrumented
public class ListItemBindingImpl extends ListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so a pass is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root at index 0 plus the six row views. The null sIncludes and sViewsWithIds
        // mean every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding returns it for that
        // view.
        setRootTag(root);
        // Narrows the flags to 0x1 and requests the one pass that clears them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written during the pass, so texts set by callers stay as they are.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
