/*
 * Concrete binding for fragment_member_benefit that keeps its views in step with one observed
 * flag. The constructor maps the layout's seven tagged views, hands six to the base class and
 * marks everything dirty. setIsLoadingState registers the flag in observer slot 0, so both a new
 * flag object and a change in its value set the single dirty bit and request a rebind.
 * executeBindings clears that bit and sets errorView's visibility from the flag.
 */
package app.databinding5;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds the member benefits list (fragment_member_benefit). Its views are found by their layout
 * tags in the base constructor's order from 1. The error view shows while the second flag (the
 * view model's error state, as the fragment hands it) is set; the fragment drives the other views.
 */
@Instrumented
public class RefreshListBindingImpl extends RefreshListBinding {
    /**
     * No included layouts and no views reached only by id, so mapBindings relies on tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six tagged children, each cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single registration, slot 0 in setIsLoadingState.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (Toolbar) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (DotLoadingIndicatorView) bindings[5]
            , (APIErrorViewComponent) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups on the root find it.
        setRootTag(root);
        // Sets the only dirty bit, so the first pass refreshes the error view.
        invalidateAll();
    }

    @Override
    public void setIsEmptyState(ObservableBoolean isEmptyState) {
        this.mIsEmptyState = isEmptyState;
    }

    @Override
    public void setIsLoadingState(ObservableBoolean isLoadingState) {
        // Slot 0. A new flag object unregisters the previous one, and later value changes on it
        // reach onFieldChange.
        updateRegistration(0, isLoadingState);
        this.mIsLoadingState = isLoadingState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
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
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id; the typed setters are the only way in.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before reading, so a change made during this pass marks the
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        boolean error = mIsLoadingState != null && mIsLoadingState.get();
        errorView.setVisibility(error ? View.VISIBLE : View.GONE);
    }
}
