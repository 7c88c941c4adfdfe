/*
 * Concrete binding for the section container layout that only locates its two views and has
 * nothing to bind. The root, which carries a binding tag, takes slot 0, and the primary container
 * is found by the contentLayout id and placed in slot 1. executeBindings just clears the dirty
 * flag that invalidateAll sets.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.AppResources;

@Instrumented
public class SectionContainerBindingImpl extends SectionContainerBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // The contentLayout id places the primary container in slot 1.
        viewIdToIndex.put(AppResources.ViewResources.contentLayout, 1);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public SectionContainerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }

    private SectionContainerBindingImpl(DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        // The field count is zero because the layout has no variables to observe.
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.secondaryContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
