/*
 * Concrete binding for the recycler layout. It locates the root and the RecyclerView, and
 * setViewModel, reached directly or through setVariable, stores a FormGroupItemState. Storing the
 * model sets no dirty bit and requests no rebind, and executeBindings evaluates nothing, so
 * through this class the model does not change any view; a pass only clears the mask.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import app.garage.FormGroupItemState;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RecyclerBindingImpl extends RecyclerBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 is the RecyclerView; slot 0 is the root ConstraintLayout, found by its tag.
        viewIdMap.put(ViewIds.recyclerView, 1);
    }

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public RecyclerBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, viewIdMap));
    }

    private RecyclerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 0: the view model is not observed.
        super(component, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable FormGroupItemState viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks invalidate-all; executeBindings clears the whole mask regardless, so
            // the value matters only to hasPendingBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Only the viewModel id is accepted; an object that is not a FormGroupItemState or null
        // fails the cast with ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FormGroupItemState) object);
            return true;
        }
        return false;
    }
}
