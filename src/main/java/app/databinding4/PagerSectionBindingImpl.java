/*
 * Concrete pager section binding that maps the inflated tree into six slots and hands them to
 * PagerSectionBinding, with no variables or expressions to bind. The root LinearLayout at slot 0
 * becomes pagerContainer, and the five ids in sViewsWithIds fill slots 1 to 5. invalidateAll sets
 * the single dirty bit and requests a rebind, and executeBindings only clears that bit, which is
 * what hasPendingBindings checks.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PagerSectionBindingImpl extends PagerSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids get slots 1 to 5, and slot 0 is left for the root.
        sViewsWithIds.put(ViewResources.pagerContentLayout, 1);
        sViewsWithIds.put(ViewResources.pagerSubtitle, 2);
        sViewsWithIds.put(ViewResources.pagerTitle, 3);
        sViewsWithIds.put(ViewResources.pager, 4);
        sViewsWithIds.put(ViewResources.pagerIndicator, 5);
    }

    public PagerSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PagerSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; bindings[0], the root LinearLayout, is passed as pagerContainer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (au.com.sollatra.basemodule.widget.RecyclerViewPager) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared, then setRootTag ties the root view to this binding.
        this.pagerContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first pass, which has nothing to bind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist here; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bit, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
