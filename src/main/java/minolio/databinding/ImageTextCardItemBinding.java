/*
 * Fills ImageTextCardBinding from a three-slot array that mapBindings builds from the root view:
 * slot 0 is the root ConstraintLayout, slot 1 the cardImage view and slot 2 the cardCaption view.
 * No variables are bound, so executeBindings only clears the flag that the constructor's
 * invalidateAll sets. Clearing that flag is what makes hasPendingBindings return false.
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
public class ImageTextCardItemBinding extends ImageTextCardBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexMap;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 1.
     */
    private long dirtyFlags = ~0L;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIdConstants.cardImage, 1);
        viewIndexMap.put(ViewIdConstants.cardCaption, 2);
    }

    public ImageTextCardItemBinding(DataBindingComponent bindingComponent, View view) {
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

    private ImageTextCardItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes the inherited rootLayout field.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // Only the root's tag is cleared, after mapping has placed it.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
