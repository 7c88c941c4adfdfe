/*
 * Concrete card item binding with no variables. The constructor maps the layout's views into a
 * five-slot array and passes them to CardItemBinding, tagging the root. A binding pass only clears
 * the dirty bits, because there is nothing to write to the views.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CardItemBindingImpl extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Starts at -1 so hasPendingBindings reports true until the first pass clears it.
     */
    private long dirtyFlags = -1L;

    static {
        // View id to index
        viewIndexById.put(ViewIdConstants.cardContentLayout, 1);
        // Slots must match the casts in the private constructor: content layout 1, title 2,
        // subtitle 3, image 4, with slot 0 as the root card.
        viewIndexById.put(ViewIdConstants.cardTitle, 2);
        viewIndexById.put(ViewIdConstants.cardSubtitle, 3);
        viewIndexById.put(ViewIdConstants.cardImage, 4);
    }

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is all a pass does, which is what makes hasPendingBindings turn
            // false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags == 0L){
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 1 is used here.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object viewData, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }


    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[0],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Only the root card's tag is cleared; the child views keep theirs.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
