/*
 * Builds the list loading binding from an inflated tree: mapBindings fills a nine-slot array, with
 * the root FrameLayout in slot 0 and the eight id-mapped views in slots 1 to 8, and the private
 * constructor casts each slot into the base class fields. No variables are declared, so the flag
 * cycle only marks a rebind as pending, and executeBindings leaves the views untouched.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ListLoadingBindingImpl extends ListLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the bindings array and must agree with the casts in the
        // constructor; for example, listTitleView at slot 5 becomes titleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.listContentLayout, 1);
        sViewsWithIds.put(ViewIdConstants.listFooterView, 2);
        sViewsWithIds.put(ViewIdConstants.listSubtitleView, 3);
        sViewsWithIds.put(ViewIdConstants.listRecyclerView, 4);
        sViewsWithIds.put(ViewIdConstants.listTitleView, 5);
        sViewsWithIds.put(ViewIdConstants.listBottomController, 6);
        sViewsWithIds.put(ViewIdConstants.listLoadingIndicator, 7);
        sViewsWithIds.put(ViewIdConstants.listErrorView, 8);
    }

    /**
     * -1 sets every bit, so a pending bind is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public ListLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array length: slot 0 for the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept here rather than in the base class, which exposes only the inner
        // ConstraintLayout.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id while storing nothing.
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
}
