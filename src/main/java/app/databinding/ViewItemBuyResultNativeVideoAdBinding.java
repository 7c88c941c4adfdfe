/*
 * Binds a layout with no variables or bound views; its only state is one dirty flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Data binding of view_item_buy_result_native_video_ad (tag "layout/view_item_buy_result_native_video_ad_0"). The layout binds no variables and no
 * views, so there is nothing to execute beyond clearing the root's tag.
 */
@Instrumented
public class ViewItemBuyResultNativeVideoAdBinding extends ViewDataBinding {

    /**
     * Set to -1 so the binding counts as pending before the constructor's invalidateAll narrows
     * the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewItemBuyResultNativeVideoAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass runs even though it
        // writes nothing to the views.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so any setVariable call returns false.
        return false;
    }
}
