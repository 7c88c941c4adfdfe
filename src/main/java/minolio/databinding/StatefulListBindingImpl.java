/*
 * Maps the list layout into its root ConstraintLayout and StatefulRecyclerView, with no variables
 * to bind. Its dirty flag only records a pending bind: invalidateAll sets 0x1 and executeBindings
 * clears it without touching any view, so no view content is set here.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class StatefulListBindingImpl extends StatefulListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdSparse;
    static {
        viewIdSparse = new android.util.SparseIntArray();
        // Only the recycler view is found by id, into slot 1; the root at slot 0 is found by its
        // layout tag.
        viewIdSparse.put(ViewIdConstants.statefulRecyclerView, 1);
    }

    public StatefulListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdSparse));
    }
    private StatefulListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (au.com.sollatra.basemodule.util.StatefulRecyclerView) bindings[1]
            );
        // Clears the binding tag on the tag-located root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Nonzero includes the starting value of -1, so hasPendingBindings is true until the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and ignores the value, since there is no variable to store.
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
    // dirty flag
    private  long mDirtyFlags = -1L;
}
