/*
 * Fills the PostCodeBinding fields by locating the layout's views once, then runs an empty binding
 * pass in which executeBindings only clears the dirty flags and sets no view property. Views are
 * found through mapBindings: the root by its tag in slot 0 and the rest by id in slots 1 to 13.
 * They are then cast into the superclass constructor. setViewModel only stores the reference, and
 * onFieldChange marks bit 0 for a whole-object change on listener slot 0.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.BindingVariables;
import app.ids.ViewIds;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PostCodeBindingImpl extends PostCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the tagged root, so these
     * entries use 1 to 13 and the array size passed to mapBindings is 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.rootLayout, 1);
        sViewsWithIds.put(ViewIds.appBar, 2);
        sViewsWithIds.put(ViewIds.postCodeToolbar, 3);
        sViewsWithIds.put(ViewIds.contentLayout, 4);
        sViewsWithIds.put(ViewIds.actionText, 5);
        sViewsWithIds.put(ViewIds.emptyTitleText, 6);
        sViewsWithIds.put(ViewIds.messageText, 7);
        sViewsWithIds.put(ViewIds.emptyLayout, 8);
        sViewsWithIds.put(ViewIds.searchView, 9);
        sViewsWithIds.put(ViewIds.progressBar, 10);
        sViewsWithIds.put(ViewIds.recyclerView, 11);
        sViewsWithIds.put(ViewIds.postCodeHint, 12);
        sViewsWithIds.put(ViewIds.loader, 13);
    }

    // bit 0: view model, bit 1: full rebind
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public PostCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludedLayouts,
                        sViewsWithIds));
    }

    private PostCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Listener count 1 means only slot 0, the one onFieldChange handles for the view model.
        // The argument order must match the PostCodeBinding constructor; for example, slot 3
        // becomes toolbar and slot 6 becomes titleText.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[2], (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[1], (TextView) bindings[12], (DotLoadingIndicatorView) bindings[13]
                , (StatefulRecyclerView) bindings[11], (SearchView) bindings[9], (Toolbar) bindings[3], (ProgressBar) bindings[10]
                , (RelativeLayout) bindings[8], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[5]
        );
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        // Only the root carries a binding tag here, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit 1. Since executeBindings reads no flags, this only marks a
            // pass as pending and requests it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a binding pass has run, and again after any dirty bit
            // is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel id; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PostCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PostCodeViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested here; the binding pass reads nothing from
        // the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PostCodeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PostCodeViewModel ViewModel, int fieldId) {
        // A whole-object notification marks bit 0 and returns true, but the pass it leads to still
        // changes no view.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound to the view model
        synchronized (this) {
            // Clearing under the lock is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
