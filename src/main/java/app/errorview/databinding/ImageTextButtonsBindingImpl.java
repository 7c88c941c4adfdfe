/*
 * Concrete binding for the icon, texts and buttons layout. The static table maps each child's view
 * id to a slot in the array that mapBindings fills, and the constructor casts those slots into the
 * base-class fields. With no variables to bind, a bindings pass only clears the dirty flag that
 * invalidateAll set.
 */
package app.errorview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ImageTextButtonsBindingImpl extends ImageTextButtonsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root layout and the ids map to slots 1 to 5, which is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.buttonsIconImage, 1);
        sViewsWithIds.put(ViewIds.buttonsSecondaryText, 2);
        sViewsWithIds.put(ViewIds.buttonsPrimaryText, 3);
        sViewsWithIds.put(ViewIds.buttonsFirstButton, 4);
        sViewsWithIds.put(ViewIds.buttonsSecondButton, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public ImageTextButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private ImageTextButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // buttonsPrimaryText was put at slot 3, and bindings[3] becomes primaryText, the second
        // view argument.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3],
                (Button) bindings[4], (TextView) bindings[2], (Button) bindings[5]);
        rootLayout = (RelativeLayout) bindings[0];
        // The tag on the root is cleared once mapBindings has used it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because the only pending work is the initial pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is checked: the call reports true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false after the first pass.
            this.dirtyFlags = 0;
        }
    }

}
