/*
 * Binds the footer layout's views for ActionFooterBinding. A static table maps five view ids to
 * slots 1–5 of the array that mapBindings fills from the inflated root. The private constructor
 * casts those slots to the button, the linear layout and the three text views it passes to the
 * superclass, and keeps slot 0 as the root ConstraintLayout. The layout has no variables, so the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SellerCreateAdFooterBindingImpl extends ActionFooterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the casts in the private constructor; slot 0 is reserved for
     * the root, which is why mapBindings is given a size of 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.footerLayout, 1);
        sViewsWithIds.put(ViewIdConstants.footerTextOne, 2);
        sViewsWithIds.put(ViewIdConstants.footerTextTwo, 3);
        sViewsWithIds.put(ViewIdConstants.footerTextThree, 4);
        sViewsWithIds.put(ViewIdConstants.footerButton, 5);
    }


    // views
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public SellerCreateAdFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SellerCreateAdFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the bindings as pending, so hasPendingBindings returns true
                // until executeBindings resets the flags.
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
        // No variables exist in this layout, so the id and value are ignored and true is returned
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
