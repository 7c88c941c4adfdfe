/*
 * Binds the image-checkbox section layout. The constructor maps the root ConstraintLayout and
 * three child views by id into a four-slot array, then hands the checkbox and the two text views
 * to CheckboxSectionBinding. The root layout stays in this class. setViewData, reached directly or
 * through setVariable with BR.viewData, only stores the value in the parent's field.
 * executeBindings writes nothing to the views and only clears the pending bits.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.BR;
import app.injection.ViewIdConstants;

import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ImgCheckboxSectionBindingImpl extends CheckboxSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    // Tracks pending bindings
    private long dirtyFlags = -1L;

    // Root view
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Map of the id of the view to its index in the binding's internal array
        viewIndexById.put(ViewIdConstants.imgCheckbox, 1);
        // Slots must match the constructor's casts: checkbox 1, title 2, label 3, with slot 0 as
        // the root layout.
        viewIndexById.put(ViewIdConstants.imgCheckboxTitle, 2);
        viewIndexById.put(ViewIdConstants.imgCheckboxLabel, 3);
    }

    /**
     * 4 is the array length, covering slots 0 to 3.
     */
    public ImgCheckboxSectionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent,
                root,
                mapBindings(
            bindingComponent,
            root,
                        4,
                        includedLayouts,
                        viewIndexById));
    }

    @Override
    public void setViewData(@Nullable UiImgCheckboxSectionViewData viewData) {
        // Stores the value in the parent's protected field, and nothing more.
        this.viewData = viewData;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass; no view is written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L){
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; 2 is used here.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only BR.viewData is accepted; other ids return false, and a value of another type fails
        // the cast.
        boolean variableSet = false;
        if (BR.viewData == variableId) {
            variableSet = true;
            setViewData((UiImgCheckboxSectionViewData) value);
        }
        return variableSet;
    }

    private ImgCheckboxSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the argument order follows the parent constructor's
        // parameters rather than slot order.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The root layout is not a parent field, so it is kept here and its tag cleared before
        // setRootTag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
