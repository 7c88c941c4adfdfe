/*
 * Concrete data binding for the DalsaVo card layout that only captures views and binds no
 * variables or expressions. The constructor maps the inflated tree into an 11-slot array, with the
 * root at index 0 and the ten ids from sViewsWithIds at indices 1 to 10. It then passes the slots
 * to the DalsaVoCardBinding superclass in that class's parameter order. The dirty flag only drives
 * the rebind cycle: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DalsaVoSectionBindingImpl extends DalsaVoCardBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and each slot must match the index read
     * in the private constructor, e.g. the button id maps to 10 and is read back as bindings[10].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewResources.dalsaVoCard, 1);
        sViewsWithIds.put(ViewResources.dalsaVoContent, 2);
        sViewsWithIds.put(ViewResources.dalsaVoHeader, 3);
        sViewsWithIds.put(ViewResources.dalsaVoTitle, 4);
        sViewsWithIds.put(ViewResources.dalsaVoIcon, 5);
        sViewsWithIds.put(ViewResources.dalsaVoLabel, 6);
        sViewsWithIds.put(ViewResources.dalsaVoDetails, 7);
        sViewsWithIds.put(ViewResources.dalsaVoSection, 8);
        sViewsWithIds.put(ViewResources.dalsaVoDescription, 9);
        sViewsWithIds.put(ViewResources.dalsaVoButton, 10);
    }

    public DalsaVoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the array size: index 0 for the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DalsaVoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since this layout observes no objects.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags left from mapping are cleared before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so the value is ignored and true is returned regardless of
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
