/*
 * Binds the image scroll layout, whose root is a ConstraintLayout, without any variables or
 * observables. Its scroll view, image and container are found by id into array slots 1 to 3, and
 * the root fills slot 0. The dirty flags only record whether the single startup pass is still
 * pending.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.injection.ViewIdConstants;

public class ImageScrollContentBinding extends ImageScrollBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIdConstants.imageScrollView, 1);
        ImageScrollContentBinding.sViewsWithIds.put(ViewIdConstants.imageView, 2);
        ImageScrollContentBinding.sViewsWithIds.put(ViewIdConstants.container, 3);
    }

    @NonNull
    private final ConstraintLayout constraintRoot;
    private long mDirtyFlags;

    public ImageScrollContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageScrollContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange is
        // never reached for a real field.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (NestedScrollView) bindings[1]);
        // Before this line the flags hold Java's default 0 while the parent constructor runs; -1
        // then marks everything dirty.
        this.mDirtyFlags = -1L;
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags, which makes hasPendingBindings
            // false.
            this.mDirtyFlags = 0L;
        }
    }
}
