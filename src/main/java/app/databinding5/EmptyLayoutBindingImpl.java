/*
 * Concrete binding for the empty layout. It locates the root view, clears its binding tag and
 * keeps the usual dirty-flag bookkeeping. executeBindings only resets the mask because there are
 * no expressions to evaluate, and setVariable accepts every variable id and ignores the object.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class EmptyLayoutBindingImpl extends EmptyLayoutBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Null because no views are looked up by id; the single slot in mapBindings is the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final View rootView;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the mask to 0x1.
     */
    private long dirtyFlags = -1;

    public EmptyLayoutBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includedLayouts, viewIdMap));
    }

    private EmptyLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // bindings[0] is the root itself; its lookup tag is cleared before the root is tagged with
        // this binding.
        rootView = (View) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a pass does, so hasPendingBindings turns false after the
            // first scheduled pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFieldId) { return false; }

    /**
     * Returns true for any id, so a caller's setVariable never reports an unknown variable for
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) { return true; }
}
