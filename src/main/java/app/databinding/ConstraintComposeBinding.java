/*
 * Concrete data binding for a layout whose root is a ConstraintLayout holding one ComposeView. The
 * public constructor has mapBindings fill a two-slot array, with slot 0 the ConstraintLayout and
 * slot 1 the ComposeView found by id. The private constructor casts those slots into fields, then
 * invalidateAll marks the binding dirty and requests a rebind. No variables are bound, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ConstraintComposeBinding extends ComposeBindingBase {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Sends the view with this id to slot 1 of the array mapBindings returns, which is the
        // slot cast to ComposeView below.
        viewIdToIndex.put(ViewIds.composeView, 1);
    }

    private final ConstraintLayout constraintLayout;
    /**
     * -1 has every bit set, so the binding reads as pending from the start; the constructor's
     * invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;

    public ConstraintComposeBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts,
                viewIdToIndex));
    }

    private ConstraintComposeBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0, (ComposeView) bindings[1]);

        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Reports true for any variable id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No view is bound from variables; only the dirty flags are cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
