/*
 * Binds the main screen layout and applies one fixed value: the error view's background colour
 * from a colour resource. mapBindings fills nine slots: the root mainLayout in slot 0, the error
 * view in slot 1 found by its tag, and the rest in slots 2 to 8 by id. No variables or observables
 * are used, so the background is set only on a pass after invalidateAll, including the first one
 * that the constructor schedules.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import app.injection.ColorIds;
import app.injection.ViewIdConstants;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent;

public class MainScreenContentBinding extends MainScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIdConstants.contentLayout, 2);
        MainScreenContentBinding.sViewsWithIds.put(ViewIdConstants.toolbar, 3);
        MainScreenContentBinding.sViewsWithIds.put(ViewIdConstants.mainScrollView, 4);
        MainScreenContentBinding.sViewsWithIds.put(ViewIdConstants.recyclerView, 5);
        MainScreenContentBinding.sViewsWithIds.put(ViewIdConstants.bottomController, 6);
        MainScreenContentBinding.sViewsWithIds.put(ViewIdConstants.emptyView, 7);
        MainScreenContentBinding.sViewsWithIds.put(ViewIdConstants.loadingIndicator, 8);
    }

    private long mDirtyFlags = -1L;

    public MainScreenContentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count of 9 covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, MainScreenContentBinding.sIncludes, MainScreenContentBinding.sViewsWithIds));
    }

    private MainScreenContentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Views go to the parent in its parameter order, so the slot numbers here must match the
        // sViewsWithIds map: for example, slot 2 is contentLayout and slot 0 is mainLayout.
        super(bindingComponent, root, 0, (BottomControllerViewComponent) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (EmptyView) bindings[7], (APIErrorViewComponent) bindings[1], (NestedScrollView) bindings[4], (DotLoadingIndicatorView) bindings[8], (StatefulRecyclerView) bindings[5], (Toolbar) bindings[3]);
        this.mDirtyFlags = -1L;
        // Only the two views found by tag have a tag to clear.
        this.mainLayout.setTag(null);
        this.errorView.setTag(null);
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
            // Bit 1 gates the background step in executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0x0L) {
            // View.setBackground exists only from API 16, so on older builds this step is skipped
            // and the error view keeps its layout background.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                // Reads the colour from the error view's own resources and wraps it in a drawable.
                this.errorView.setBackground(Converters.convertColorToDrawable(getColorFromResource(this.errorView, ColorIds.errorViewBackground)));
            }
        }
    }
}
