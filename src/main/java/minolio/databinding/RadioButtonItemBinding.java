/*
 * Binds a layout whose only view is a RadioButton that is also its root. mapBindings fills a
 * one-slot array with no id map, and slot 0 goes to RadioButtonBinding. Nothing is bound, so the
 * binding pass only clears the flag set at the end of construction.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RadioButtonItemBinding extends RadioButtonBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexMap;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 1.
     */
    private long dirtyFlags = ~0L;

    static {
        includedLayouts = null;
        viewIndexMap = null;
    }

    public RadioButtonItemBinding(DataBindingComponent bindingComponent, View view) {
        // One slot suffices because the root is the only view; with no index map there are no
        // id-based slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewIndexMap));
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

    private RadioButtonItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RadioButton) bindings[0]);
        // The radio button is the root, so this clears the root's tag once mapping has placed it.
        radioButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
