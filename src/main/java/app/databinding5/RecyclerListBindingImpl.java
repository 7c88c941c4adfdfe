/*
 * Wraps the recycler-list layout, which has no variables. The constructor maps the root
 * ConstraintLayout, the title text, the footer text and the RecyclerView into the base class
 * fields, and the rest of the binding cycle has nothing to apply.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvoria.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RecyclerListBindingImpl extends RecyclerListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root. These ids place the title at 1, the footer at 2 and the list at 3,
        // matching the casts in the private constructor.
        sViewsWithIds.put(ViewIds.titleText, 1);
        sViewsWithIds.put(ViewIds.footerText, 2);
        sViewsWithIds.put(ViewIds.recyclerView, 3);
    }

    // object mDirtyFlags
    private long mDirtyFlags = -1L;

    public RecyclerListBindingImpl(@NonNull DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root
           , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (TextView) bindings[1]
                , (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.container.setTag(null);
        // Registers the binding on the root view before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound values, a rebind only clears the flag that invalidateAll set, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
