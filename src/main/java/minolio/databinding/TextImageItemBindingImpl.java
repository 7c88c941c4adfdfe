/*
 * Concrete binding for the text-and-image item with no variables. The constructor maps a
 * LinearLayout root and four child views by id into a five-slot array and passes the children to
 * TextImageItemBinding in the parent's parameter order. A binding pass only clears the dirty bits,
 * and setVariable accepts any id.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TextImageItemBindingImpl extends TextImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Starts at -1 so hasPendingBindings is true until the first pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slots must match the casts in the private constructor: secondary 1, icon 2, primary 3,
        // tertiary 4, with slot 0 as the root layout.
        viewIndexById.put(ViewIdConstants.itemSecondaryText, 1);
        viewIndexById.put(ViewIdConstants.itemIcon, 2);
        viewIndexById.put(ViewIdConstants.itemPrimaryText, 3);
        viewIndexById.put(ViewIdConstants.itemTertiaryText, 4);

    }

    /**
     * 5 is the array length, covering slots 0 to 4.
     */
    public TextImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        includedLayouts,
                        viewIndexById));

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass, since no view depends on a variable.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    private TextImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order, 3, 1, 4, 2, so the views arrive as primary, secondary,
        // tertiary, icon.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (ImageView) bindings[2]);

        // The root layout stays in this class; its tag is cleared before setRootTag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();


    }
}
