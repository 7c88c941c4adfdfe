/*
 * Concrete binding for the edit-car-detail layout that keeps the toolbar title in step with the
 * view data. A long bit mask records what changed: setViewData sets bit 0x1 and invalidateAll sets
 * bit 0x2, and both then request a rebind. executeBindings later takes and clears the mask under
 * the object lock and, if either bit was set, copies the view data's title onto the toolbar. No
 * observable fields are registered, so changes inside the view data are not picked up until
 * setViewData or invalidateAll is called again.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class EditDetailMyCarBindingImpl extends EditDetailMyCarBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Indexes 2 to 5 place the views found by id into the array from mapBindings; index 0 (the
        // loading container) and index 1 (the toolbar) are found through their binding tags
        // instead.
        viewIdMap.put(ViewIds.appBar, 2);
        viewIdMap.put(ViewIds.contentLayout, 3);
        viewIdMap.put(ViewIds.loadingIndicator, 4);
        viewIdMap.put(ViewIds.errorView, 5);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1;

    public EditDetailMyCarBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Six slots: the four mapped ids above plus the two tagged views at indexes 0 and 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdMap));
    }

    private EditDetailMyCarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppBarLayout) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (DotLoadingIndicatorView) bindings[4], (Toolbar) bindings[1], (APIErrorViewComponent) bindings[5]);
        // Clears the tags the view lookup relied on, then tags the root so the binding can be
        // found from it. invalidateAll comes last so the first pass binds whatever viewData holds
        // at that point, normally null.
        loadingContainer.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewData(@Nullable EditDetailMyCarViewData viewData) {
        this.viewData = viewData;
        synchronized(this) {
            // Set under the lock because executeBindings reads and resets the mask in one locked
            // step; a change that lands during a pass sets the bit again for the next pass.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules executeBindings rather than
        // binding immediately.
        notifyPropertyChanged(BindingVariables.viewData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing means each change is applied once; flags set after this point
            // wait for the next scheduled pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        EditDetailMyCarViewData viewData = this.viewData;
        String viewDataTitle = null;

        // 0x3 covers both setViewData (0x1) and invalidateAll (0x2). Example: after construction
        // the mask is 0x2 and viewData is null, so viewDataTitle stays null and the toolbar is
        // given a null title.
        if ((localDirtyFlags & 0x3L) != 0) {
            if (viewData != null) {
                viewDataTitle = viewData.getTitle();
            }
        }
        if ((localDirtyFlags & 0x3L) != 0) {
            this.toolbar.setTitle(viewDataTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after any setter call
            // until the scheduled pass runs.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of OR-ing into it; the value 2 is the invalidate-all bit
            // that the 0x3 test picks up.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Returns false because this layout registers no observable fields (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true only for the viewData id; any object that is not an EditDetailMyCarViewData
        // or null fails the cast with ClassCastException.
        if (BindingVariables.viewData == variableId) {
            setViewData((EditDetailMyCarViewData)object);
            return true;
        }
        return false;
    }
}
