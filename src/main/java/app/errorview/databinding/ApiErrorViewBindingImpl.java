/*
 * Concrete binding for the API error layout that records, in a bit mask, which of its two
 * variables changed. When the runtime runs pending bindings, only those variables are applied to
 * the error view component. Each setter stores the value, sets its bit under the instance lock,
 * announces the property change and requests a rebind. executeBindings takes and clears the mask
 * under the same lock, then calls the component's setters outside it. invalidateAll sets a
 * separate bit that forces both values to be applied again.
 */
package app.errorview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.error.mapping.ErrorViewActions;

import au.com.sollatra.basemodule.BindingVariables;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ApiErrorViewBindingImpl extends ApiErrorViewBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks the handler, 0x2 the data and 0x4 a full refresh. The constructor's call to
     * invalidateAll replaces the starting -1 with 0x4.
     */
    private long dirtyFlags = -1;

    public ApiErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings fills a two-slot array, with slot 0 holding the root layout and slot 1 the
        // error view component. No include or id tables are given, so the views are found through
        // their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private ApiErrorViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (APIErrorViewComponent) bindings[1]);
        // Clears the tags the lookup used, so they do not stay on the views after binding.
        this.errorView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes both variables into the component, even
        // while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a bindings pass clears the mask, and true again after
            // any setter or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.errorHandler == variableId) {
            setErrorHandler((ErrorViewActions) variable);
        } else if (BindingVariables.errorData == variableId) {
            setErrorData((APIErrorViewData) variable);
        } else {
            // Unknown variable ids are reported as not handled and leave both stored values
            // unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so field
        // changes never cause a rebind here.
        return false;
    }

    @Override
    public void setErrorHandler(@Nullable ErrorViewActions errorHandler) {
        this.errorHandler = errorHandler;
        synchronized (this) {
            // OR-ing keeps any bit already set by the other setter or by invalidateAll until the
            // next pass consumes it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.errorHandler);
        super.requestRebind();
    }

    @Override
    public void setErrorData(@Nullable APIErrorViewData errorData) {
        this.errorData = errorData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.errorData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and reset under the lock. A setter called while bindings are
            // being applied sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.error.mapping.ErrorViewActions errorHandler = this.errorHandler;
        APIErrorViewData errorData = this.errorData;
        // 0x6 covers a data change or a full refresh. For example, after only setErrorData the
        // mask is 0x2: 0x2 & 0x6 pushes the data, while 0x2 & 0x5 is 0, so the handler is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.errorView.setData(errorData);
        }
        // 0x5 covers a handler change or a full refresh. After invalidateAll the mask is 0x4,
        // which passes both this test and the one above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.errorView.setErrorClickHandler(errorHandler);
        }
    }

}
