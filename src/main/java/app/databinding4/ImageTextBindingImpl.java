/*
 * Binding for an image-and-text layout that has no data variables. It only maps the image and two
 * text views by id and tracks whether a pass is owed. invalidateAll sets a flag, and
 * executeBindings clears it without touching any view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ImageTextBindingImpl extends ImageTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and two text views are reached by id in slots 1 to 3; slot 0 is the root
        // container.
        sViewsWithIds.put(ViewResources.imageTextImage, 1);
        sViewsWithIds.put(ViewResources.imageTextTitle, 2);
        sViewsWithIds.put(ViewResources.imageTextSubtitle, 3);
    }

    private long dirtyFlags = -1L;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // case to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the root's tag is reset; the child views are mapped by id rather than by tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here because there is no view model bit to combine it with.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is the whole pass. Afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
