/*
 * Concrete binding for the auto-complete search layout that only locates views and tracks whether
 * a rebind is pending. The public constructor scans the inflated tree with mapBindings into a
 * ten-slot array. Slot 0 is the root LinearLayoutCompat and slots 1 to 9 are the views listed in
 * sViewsWithIds; the constructor then casts those slots into the parent constructor's parameters.
 * No variables or observed fields exist, so setVariable, onFieldChange and executeBindings never
 * change a view, and a rebind only clears the pending flag.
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
public class AutoCompleteSearchBindingImpl extends AutoCompleteSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, and mapBindings uses it to place
        // views found by id. For example, searchInput lands in slot 4 and is then cast to
        // AutoCompleteTextView in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.detailText, 1);
        sViewsWithIds.put(ViewIdConstants.subtitleText, 2);
        sViewsWithIds.put(ViewIdConstants.container, 3);
        sViewsWithIds.put(ViewIdConstants.searchInput, 4);
        sViewsWithIds.put(ViewIdConstants.backgroundView, 5);
        sViewsWithIds.put(ViewIdConstants.progressBar, 6);
        sViewsWithIds.put(ViewIdConstants.contentLayout, 7);
        sViewsWithIds.put(ViewIdConstants.actionText, 8);
        sViewsWithIds.put(ViewIdConstants.titleText, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * -1L marks every bit as pending until invalidateAll, called at the end of the constructor,
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public AutoCompleteSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AutoCompleteSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout used to mark the root for binding, so the view's tag is free
        // for other use afterwards.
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
        // With no variables declared, every id is reported as set even though nothing is stored.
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
