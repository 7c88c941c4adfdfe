/*
 * Sets the floating hint of a TextInputLayout from a TicketFieldViewModel's titleInPortal field
 * and keeps it current. setViewData stores the view model and registers it as observed field 0.
 * Each bind registers its titleInPortal ObservableField as field 1, so a change to either sets a
 * dirty bit and leads executeBindings to read the title and call setHint. The edit text is only
 * located by id and is not bound to any value.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.jalvoria.BindingVariables;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TextInputBindingImpl2 extends TextInputBinding2   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit text is found by id, into slot 2. Slots 0 and 1, the FrameLayout root and
        // the TextInputLayout, are found by binding tags.
        sViewsWithIds.put(app.jalvoria.ViewIds.textInputEditText, 2);
    }
    @NonNull
    private final android.widget.FrameLayout root;

    public TextInputBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextInputBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
        this.textInputLayout.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever bits were set with invalidate all (0x4), which the 0x7 mask in
            // executeBindings matches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, including before the first bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // The viewModel variable id maps to setViewData, so layouts and callers must bind this
            // value under the viewModel id even though the setter has a different name.
            setViewData((forms.TicketFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewData(@Nullable forms.TicketFieldViewModel ViewData) {
        updateRegistration(0, ViewData);
        this.mFormData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the viewModel id, the same id that setVariable accepts.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormData((forms.TicketFieldViewModel) object, fieldId);
            case 1 :
                return onChangeHintText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormData(forms.TicketFieldViewModel FormData, int fieldId) {
        // Only notifications with the _all id mark the view model dirty. Other property ids return
        // false, so no rebind is requested.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(androidx.databinding.ObservableField<String> HintText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initialisation
        forms.TicketFieldViewModel formData = mFormData;
        java.lang.String viewModelTitleInPortalGet = null;
        androidx.databinding.ObservableField<String> viewModelTitleInPortal = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null ? viewModel.titleInPortal : null
            viewModelTitleInPortal = null;
            if (formData != null) {
                // read viewModel.titleInPortal
                viewModelTitleInPortal = formData.titleInPortal;
            }
                    // Moves field 1's listener to the titleInPortal of the current view model, or
                    // to nothing when there is none. Later set calls on that field then reach
                    // onChangeHintText.
                    updateRegistration(1, viewModelTitleInPortal);

                if (viewModelTitleInPortal != null) {
                    // read viewModel != null ? viewModel.titleInPortal.get() : null
                    viewModelTitleInPortalGet = viewModelTitleInPortal.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, titleInPortal.set("Subject") sets 0x2, the mask matches, and the hint
            // reads Subject. A null view model or a null field gives a null hint.
            this.textInputLayout.setHint(viewModelTitleInPortalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.titleInPortal
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
