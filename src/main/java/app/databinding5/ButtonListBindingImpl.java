/*
 * Binds the button-list layout. The constructor maps the root ConstraintLayout, the empty text,
 * the action button and the items RecyclerView into the base class fields, and the binding accepts
 * one item variable. No view reads that item, so executeBindings only clears the dirty flags that
 * invalidateAll sets. The list, the button and the empty text are filled by whatever code holds
 * the public fields.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import app.garage.FormGroupItemState;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ButtonListBindingImpl extends ButtonListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.emptyText, 1);
        sViewsWithIds.put(ViewIds.actionButton, 2);
        sViewsWithIds.put(ViewIds.itemsRecyclerView, 3);
    }

    // object mDirtyFlags
    private long mDirtyFlags = -1L;

    public ButtonListBindingImpl(@NonNull DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonListBindingImpl(DataBindingComponent bindingComponent, View root
           , Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2], (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item, so the caller learns that this binding has no
        // such variable.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all that a rebind does.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
