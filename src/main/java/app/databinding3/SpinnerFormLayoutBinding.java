/*
 * Binds the spinner form layout, which has no variables or expressions. A static table assigns
 * each child view id a slot, the public constructor asks the library to gather the views into an
 * array by those slots, and the private constructor passes them to SpinnerFormBinding in its
 * parameter order. A single dirtyFlags word, guarded by the object's monitor, tracks whether a
 * rebind is pending; invalidateAll sets it and executeBindings just clears it.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SpinnerFormLayoutBinding extends SpinnerFormBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // The mapped views take slots 1 to 7; slot 0 is kept for the root view.
        viewIdMap.put(ViewIds.spinnerFormContainer,  1);
        viewIdMap.put(ViewIds.spinnerFormError, 2);
        viewIdMap.put(ViewIds.spinnerFormInput,  3);
        viewIdMap.put(ViewIds.optionSpinner,  4);
        viewIdMap.put(ViewIds.spinnerFormHelper,  5);
        viewIdMap.put(ViewIds.spinnerFormLabel,  6);
        viewIdMap.put(ViewIds.divider,  7);
    }

    private final LinearLayout rootLayout;
    /**
     * Set to all bits so the binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SpinnerFormLayoutBinding(DataBindingComponent bindingComponent
                             , View root) {
        // Length 8 covers the root plus the seven mapped views.
        this(bindingComponent
            , root
            , ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private SpinnerFormLayoutBinding(DataBindingComponent bindingComponent
                              , View root
                              , Object[] bindings) {
           // The casts follow viewIdMap: slot 6 (spinnerFormLabel) becomes labelText and slot 7
           // (divider) becomes dividerView; reordering the map without these indices hands over
           // the wrong views or throws ClassCastException.
           super(bindingComponent
             ,   root
             ,   0               /* numBindings */
             ,   (TextView) bindings[6]  /* labelText */
             ,   (TextView) bindings[5]  /* helperText */
             ,   (Spinner) bindings[4]  /* optionSpinner */
             ,   (View) bindings[7]              /* dividerView */
             ,   (TextView) bindings[2]  /* errorText */
             ,   (TextInputEditText) bindings[3]  /* inputField */
             ,   (ConstraintLayout) bindings[1]  /* containerLayout */
             );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; with no observed fields, 0x1 is the only flag this binding
            // uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist, so every id is reported as set without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to run, so clearing the flags is all that ends the pending
        // state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
