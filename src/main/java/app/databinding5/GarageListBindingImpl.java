/*
 * Concrete binding for garage_list with no variables or expressions. The constructor maps twelve
 * tagged views, passes eleven of them to the base class, clears the root's tag, registers the
 * binding and invalidates it. That leaves one pending pass, and executeBindings only clears the
 * dirty flags because there is nothing to write into the views.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds the manage-cars screen (garage_list). It has no variables: its views are found by their layout tags, root at 0 and the rest in
 * the base constructor's order from 1.
 */
@Instrumented
public class GarageListBindingImpl extends GarageListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at start, so a pass is pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public GarageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the root at index 0 plus the eleven views passed to the base constructor. With no
        // includes and no id-only views, every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GarageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent.GarageEmptyViewComponent) bindings[6]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[7]
            , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[8]
            , (android.widget.Button) bindings[9]
            , (View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding when given the root view.
        setRootTag(root);
        // The single 0x1 bit it sets is the only flag this class uses.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted. Every call returns false and changes nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is all a pass does. The views keep whatever state callers gave
        // them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
