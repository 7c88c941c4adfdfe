/*
 * Binds a layout made of a ConstraintLayout root, a TextView label and a BaseButtonView, with no
 * variables to bind, so its binding pass only clears the dirty state. The public constructor has
 * mapBindings locate the three views into a slot array. The private constructor hands the label
 * and the button to ActionButtonBinding and schedules a first rebind.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import au.com.sollatra.globalsellmodule.ui.viewcomponent.BaseButtonView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ButtonViewBinding extends ActionButtonBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexMap;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings reports work until the constructor's
     * invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = ~0L;

    static {
        includedLayouts = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so these
        // two entries need an array of 3.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIdConstants.actionLabel, 1);
        viewIndexMap.put(ViewIdConstants.actionButton, 2);
    }

    public ButtonViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIndexMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are read from the flags because nothing is bound; clearing them is what
            // makes hasPendingBindings turn false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    private ButtonViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order follows the index map: slot 2 is the button and slot 1 the label.
        super(bindingComponent, view, 0, (BaseButtonView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
