/*
 * Fills ImageTextBinding from a three-slot array that mapBindings builds from the root view: slot
 * 0 is the ConstraintLayout root, slot 1 the itemImage view and slot 2 the itemCaption view. No
 * variables are bound, so the binding pass only clears the dirty flag that invalidateAll sets at
 * the end of construction.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ImageTextItemBinding extends ImageTextBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexMap;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 1.
     */
    private long dirtyFlags = ~0L;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIdConstants.itemImage, 1);
        viewIndexMap.put(ViewIdConstants.itemCaption, 2);
    }

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 3 covers the root plus the two ids in the index map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIndexMap));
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

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 fills the inherited root field.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // root holds slot 0, so this clears the root view's tag once mapping is done.
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
