/*
 * Concrete binding for the web screen layout that locates its six views and only tracks whether a
 * rebind is pending. The constructor maps the tree into a six-slot array. Slot 0 is the
 * RelativeLayout root; slots 1 to 5 are the toolbar, WebView, empty view, error view and loading
 * indicator found by id, and the parent constructor receives them in that order. No variables or
 * observed fields are declared, so executeBindings writes nothing to the views and only clears the
 * pending flag.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class WebPageBinding extends WebViewScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.toolbar, 1);
        sViewsWithIds.put(ViewIdConstants.webView, 2);
        sViewsWithIds.put(ViewIdConstants.webEmptyView, 3);
        sViewsWithIds.put(ViewIdConstants.webErrorView, 4);
        sViewsWithIds.put(ViewIdConstants.webLoadingIndicator, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1L keeps every bit pending until the constructor's invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (au.com.sollatra.basemodule.widget.empty.EmptyView) bindings[3]
            , (au.com.sollatra.basemodule.widget.error.ErrorView) bindings[4]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag; the other five views were found by id and their tags are
        // left untouched.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set even though nothing is stored.
        boolean variableSet = true;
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
