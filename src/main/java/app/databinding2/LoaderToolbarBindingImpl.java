/*
 * Builds the environment_toggle_main binding: mapBindings fills a three-slot array from the root,
 * found by its tag, and the toolbar and loader ids, and slots 1 and 2 go to LoaderToolbarBinding's
 * fields. No variables exist, so a pass only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.cache.ViewResources;

/**
 * Binding of the environment_toggle_main layout. It has no variables or bound expressions, so a pass only clears
 * the flags.
 */
public class LoaderToolbarBindingImpl extends LoaderToolbarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the id-tagged views start at 1, and the array size
        // passed to mapBindings is 3 to hold them.
        sViewsWithIds.put(ViewResources.toolbar, 1);
        sViewsWithIds.put(ViewResources.loader, 2);
    }

    private long mDirtyFlags = -1L;

    public LoaderToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LoaderToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not stored as a field here, yet its tag is still cleared below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ProgressBar) bindings[2]);
        // Clears the tag that mapBindings used to find the root.
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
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
}
