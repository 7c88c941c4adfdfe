/*
 * Fills DialogActionsBinding's views from a seven-slot array that mapBindings builds from the root
 * view. The root is slot 0, and the six dialog view ids are mapped to slots 1 to 6. No variables
 * are bound, so executeBindings only clears the dirty flag that invalidateAll sets when
 * construction finishes.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ExtendedDialogActionsBinding extends DialogActionsBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexMap;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 1, and the first
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = ~0L;

    static {
        includedLayouts = null;
        // These slot numbers decide the casts in the private constructor. Adding a view means
        // adding an id here, raising the count of 7 passed to mapBindings and extending that
        // constructor.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIdConstants.dialogTitle, 1);
        viewIndexMap.put(ViewIdConstants.dialogSubtitle, 2);
        viewIndexMap.put(ViewIdConstants.dialogButtons, 3);
        viewIndexMap.put(ViewIdConstants.dialogLeftButton, 4);
        viewIndexMap.put(ViewIdConstants.dialogRightButton, 5);
        viewIndexMap.put(ViewIdConstants.dialogFooter, 6);
    }

    public ExtendedDialogActionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIndexMap));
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

    private ExtendedDialogActionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3, the dialogButtons view, becomes the inherited root field, while the binding's
        // actual root in slot 0 is kept in rootLayout below. The buttons come from slots 4 and 5
        // and the texts from 1, 2 and 6.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[3],
                (Button) bindings[4],
                (Button) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here, after mapBindings has located it.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
