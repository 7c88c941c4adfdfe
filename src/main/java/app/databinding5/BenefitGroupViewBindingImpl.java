/*
 * Concrete binding that shows the group title above the list. The constructor maps three tagged
 * views, clears their tags, registers itself on the root and invalidates everything. Setters and
 * invalidateAll set bits in mDirtyFlags (0x1 for all, 0x2 for groupViewData) and request a rebind.
 * executeBindings clears the flags and always rewrites the title's text and visibility, whichever
 * bit was set.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.myaccountmodule.ui.bravotra.model.BenefitGroupSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds a benefit group's list (benefit_group_view) and the group's title above it. Its views are found by their layout tags, root at 0,
 * the list at 1 and the title at 2.
 */
@Instrumented
public class BenefitGroupViewBindingImpl extends BenefitGroupViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView titleView;

    public BenefitGroupViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus two tagged views. The null sIncludes and sViewsWithIds mean no
        // included layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BenefitGroupViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        // The binding tags are cleared once read, so they do not linger on the views after
        // mapping.
        this.titleView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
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
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id means groupViewData can only be set through the typed
        // setter, not by variable id.
        return false;
    }

    @Override
    public void setGroupViewData(BenefitGroupSectionViewData groupViewData) {
        // The field is stored before the dirty bit is set, so the rebind it requests reads the new
        // value.
        super.setGroupViewData(groupViewData);
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are written. A setter called meanwhile sets a bit
            // again and requests another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        String title = groupViewData != null ? groupViewData.getTitle() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        // Example: a title of "Dining" is shown. A null or empty title hides the view with GONE,
        // so it takes no space above the list.
        this.titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
