/*
 * Binds the scrollable detail layout, which has no bound variables or expressions, so its only
 * work is locating views and running the data binding runtime's dirty-flag cycle. The static id
 * table tells mapBindings which array slot each child view lands in, and the private constructor
 * casts those slots to widget types in the superclass's parameter order. invalidateAll marks the
 * binding dirty and requestRebind schedules executeBindings. executeBindings clears the flag,
 * after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DetailBindingImpl extends ScrollableDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the eight child ids take slots 1 to 8; the size of 9
        // passed to mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.divider, 2);
        sViewsWithIds.put(ViewIds.container, 3);
        sViewsWithIds.put(ViewIds.scrollView, 4);
        sViewsWithIds.put(ViewIds.contentLayout, 5);
        sViewsWithIds.put(ViewIds.loadingIndicator, 6);
        sViewsWithIds.put(ViewIds.titleText, 7);
        sViewsWithIds.put(ViewIds.actionButton, 8);
    }

    public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order: the first argument is slot 3. A new view
        // needs an entry in the table and a cast at the matching position here. The 0 is the
        // number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // headerLayout is slot 0, the root. Its tag is cleared, and setRootTag then records this
        // binding on the root view.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1, so the first
        // executeBindings pass clears a real flag.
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
        // Nothing is stored; the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    /**
     * With no expressions to apply, a rebind only clears the flag under the same lock used by
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
