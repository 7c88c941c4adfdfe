package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The binding of activity_error_state, the price insights dialog's layout: it has no bindable
 * variables, and executeBindings only clears the dirty flag. Its views are those of the list
 * screen (ListScreenBindingImpl), in the same order.
 */
@Instrumented
public class ErrorStateBindingImpl extends ErrorStateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.listHeaderLayout, 1);
        sViewsWithIds.put(ViewIds.listTitleText, 2);
        sViewsWithIds.put(ViewIds.listActionButton, 3);
        sViewsWithIds.put(ViewIds.listRecyclerView, 4);
        sViewsWithIds.put(ViewIds.listEmptyView, 5);
        sViewsWithIds.put(ViewIds.listErrorView, 6);
        sViewsWithIds.put(ViewIds.listLoadingIndicator, 7);
    }

    public ErrorStateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: index 0 is the root layout, and 1 to 7 are the ids mapped above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored or bound.
        return true;
    }

    private ErrorStateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (ImageButton) objArr[3], (EmptyView) objArr[5], (APIErrorViewComponent) objArr[6], (RecyclerView) objArr[4], (TextView) objArr[2], (DotLoadingIndicatorView) objArr[7]);
        this.mDirtyFlags = -1L;
        // The base constructor does not receive the root at slot 0, so it is kept here for its tag
        // to be cleared.
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
