/*
 * Binds FormControlSelectSectionViewData to the select section layout, which in practice means
 * only the label text. setViewData stores the value, sets dirty bit 1 and requests a rebind;
 * executeBindings then copies getLabel() into labelView. The five-slot array puts the outer root
 * at slot 0, which is kept here, and the label view at slot 1, which has no entry in
 * viewIndexById. Slots 2 to 4 come from the id map. dirtyFlags is shared between the setter and
 * the binding pass under the object's lock.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.injection.BR;
import app.injection.ViewIdConstants;

import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SelectSectionBindingImpl extends SelectSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Starts at -1 so the binding is pending before its first pass; bit 1 marks a new view data
     * and bit 2 marks invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * The outer root from slot 0, separate from the parent's rootLayout, which is the inner
     * selectLayout at slot 2.
     */
    @NonNull
    private final ConstraintLayout rootLayout2;

    static {
        // View id to index
        viewIndexById.put(ViewIdConstants.selectLayout, 2);
        // Slots must match the casts: selectLayout 2 goes to rootLayout, selectSpinner 3 to
        // spinner and selectTitle 4 to titleView.
        viewIndexById.put(ViewIdConstants.selectSpinner, 3);
        viewIndexById.put(ViewIdConstants.selectTitle, 4);
    }

    public SelectSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, covering slots 0 to 4.
        this(bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        5,
                        includedLayouts,
                        viewIndexById));
    }

    // On set

    @Override
    public void setViewData(@Nullable FormControlSelectSectionViewData viewData) {
        this.viewData = viewData;
        synchronized(this) {
            // The OR happens under the lock so it cannot be lost between executeBindings' read and
            // its clear.
            dirtyFlags |= 1L;
        }
        // Notifies observers under BR.viewData, the id setVariable matches.
        notifyPropertyChanged(BR.viewData);
        // Schedules executeBindings, so labelView changes on the next pass and not during this
        // call.
        super.requestRebind();
    }

    // Executes bindings

    @Override
    protected void executeBindings() {

        // Saves flags
        long flags;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setViewData arriving afterwards sets bit 1
            // again for a later pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Current view data
        FormControlSelectSectionViewData viewData = this.viewData;

        String label = null;
        // Flags of 1 after setViewData or 2 after invalidateAll both pass the mask 3; a null view
        // data leaves the label null.
        if ((flags & 3L) != 0L) {
            if (viewData != null) {
                label = viewData.getLabel();
            }
        }

        if ((flags & 3L) != 0) {
            // Written on every pass, so replacing the view data with null sets the label text to
            // null.
            TextViewBindingAdapter.setText(this.labelView, label);
        }

    }

    // Checks for pending bindings

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces pending bits, but the mask 3 still makes the next pass bind the
            // label.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the view data when the variable id matches.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only BR.viewData is accepted; other ids return false, and a value of another type fails
        // the cast.
        boolean variableSet = false;
        if (BR.viewData == variableId) {
            variableSet = true;
            setViewData((FormControlSelectSectionViewData) value);
        }
        return variableSet;
    }

    // New binding

    private SelectSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){

        // Slot 1, the label view, is passed last to match the parent's parameter order rootLayout,
        // spinner, titleView, labelView.
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[2],
                (Spinner) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);

        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // The root and labelView tags are cleared; labelView has no id entry, so slot 1 is filled
        // by mapBindings' tag lookup.
        this.rootLayout2.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
