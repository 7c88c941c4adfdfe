/*
 * Binds the Material switch row layout, which has no variables. A static table assigns each child
 * view id a slot, the public constructor has the library collect those views into an array, and
 * the private constructor passes them to SwitchMaterialRowBinding. A dirtyFlags word, accessed
 * only under the object's monitor, records whether a rebind is pending; invalidateAll raises it
 * and executeBindings only resets it, since there is nothing to evaluate.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SwitchMaterialRowLayoutBinding extends SwitchMaterialRowBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slot 0 is left for the root view, so the mapped ids use slots 1 to 5.
        viewIdMap.put(ViewIds.switchMaterialRowContainer,  1);
        viewIdMap.put(ViewIds.switchMaterialRowSubtitle,  2);
        viewIdMap.put(ViewIds.switchMaterialRowTitle,  3);
        viewIdMap.put(ViewIds.materialSwitch,  4);
        viewIdMap.put(ViewIds.divider,  5);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first binding pass.
     */
    private long dirtyFlags = -1L;

    public SwitchMaterialRowLayoutBinding(DataBindingComponent bindingComponent
                             , View root) {
        // Length 6 holds the root in slot 0 plus the five mapped views.
        this(bindingComponent
            , root
            , ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private SwitchMaterialRowLayoutBinding(DataBindingComponent bindingComponent
                              , View root
                              , Object[] bindings) {
           // The indices must match viewIdMap: slot 4 (materialSwitch) must be a SwitchMaterial
           // and slot 3 the title; a mismatch passes the wrong view or throws ClassCastException.
           super(bindingComponent
             ,   root
             ,   0               /* numBindings */
             ,   (TextView) bindings[3]  /* titleText */
             ,   (ConstraintLayout) bindings[1]  /* containerLayout */
             ,   (View) bindings[5]              /* dividerView */
             ,   (SwitchMaterial) bindings[4]  /* rowSwitch */
             ,   (TextView) bindings[2]  /* subtitleText */
             );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root layout before setRootTag stores this binding on the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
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
            // Sets the only flag this binding uses; requestRebind then schedules executeBindings.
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
        // No variable fields exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
