/*
 * Concrete binding for a RelativeLayout that holds a section title and a list. It binds no
 * variables, so its bind cycle only clears dirty state. The public constructor maps the layout's
 * views into a three-slot array. The private constructor hands the title and list to
 * RecyclerSectionBinding6, keeps the root, tags the root with this binding and requests a first
 * bind.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RecyclerRelativeLayoutBinding extends RecyclerSectionBinding6 {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the mapBindings array: the title goes to slot 1 and the list to
     * slot 2, while slot 0 is the root.
     */
    private static final SparseIntArray viewIds;
    private final RelativeLayout rootLayout;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ViewResources.sectionTitle, 1);
        viewIds.put(ViewResources.sectionList, 2);
    }

    public RecyclerRelativeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No variable feeds any view, so a bind only records that nothing is pending.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable change ever arrives here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled, yet stores nothing.
        return true;
    }

    private RecyclerRelativeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        invalidateAll();
    }
}
