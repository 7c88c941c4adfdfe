/*
 * Concrete binding for a linear item layout with no expressions. It locates the root LinearLayout
 * by tag and one content view by id, hands the content view to the ViewRootBinding constructor and
 * keeps the root in a private field. Rebinding only clears the single dirty bit, and setVariable
 * accepts any id without storing anything.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class LinearItemBindingImpl extends ViewRootBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 holds the content view; slot 0 is the root, found through its tag.
        viewIdMap.put(ViewIds.linearItemContent, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1;

    public LinearItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }

    private LinearItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Passes local field count 0 because nothing is observed.
        super(component, root, 0, (View) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag, tags the root with this binding and schedules the first pass,
        // which only resets the flag.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the mask is the whole pass.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFieldId) { return false; }

    /**
     * Returns true for any id, so no variable is reported as unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) { return true; }
}
