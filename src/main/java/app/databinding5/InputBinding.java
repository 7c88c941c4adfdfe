/*
 * Concrete binding that keeps a TextInputLayout's hint in step with the titleInPortal field of a
 * TicketFieldViewModel. It observes two local slots: slot 0 holds the view model, set in
 * setViewModel, and slot 1 holds its titleInPortal field, re-registered on every rebind. A new
 * view model, a change in either slot, or invalidateAll sets a dirty bit (0x1, 0x2 or 0x4).
 * executeBindings then reads the field and sets the hint.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import forms.TicketFieldViewModel;

@Instrumented
public class InputBinding extends InputBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(ViewIds.editText, 2);
    }

    public InputBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the FrameLayout root and 1 the TextInputLayout, both found by tag, and
        // 2 is the edit text, found by the id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            );
        this.textInputLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 in setViewModel and 1 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((TicketFieldViewModel) object, fieldId);
            case 1 :
                return onHintChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(TicketFieldViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (_all) mark the binding dirty; a change reported for a
        // single property of the model is ignored and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(ObservableField<String> Hint, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TicketFieldViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TicketFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGet = null;
        TicketFieldViewModel viewModel = mViewModel;
        ObservableField<String> viewModelHint = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleInPortal
                    viewModelHint = viewModel.titleInPortal;
                }
                // Re-registering on every pass moves the listener to the current model's field;
                // with a null model it registers null, which drops the previous field's listener.
                updateRegistration(1, viewModelHint);


                if (viewModelHint != null) {
                    // read viewModel.titleInPortal.get()
                    viewModelHintGet = viewModelHint.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a model whose titleInPortal holds "Name" sets the hint to "Name"; a null
            // model or a null field value sets a null hint.
            this.textInputLayout.setHint(viewModelHintGet);
        }
    }
}
