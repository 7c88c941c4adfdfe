/*
 * Shows a TicketFieldViewModel's titleInPortal text in the label beside a TaggerSpinner. The
 * binding observes two objects: the view model itself as field 0 and its titleInPortal
 * ObservableField as field 1. A change to either sets a dirty bit, and executeBindings then reads
 * the current title and writes it to label. The spinner is only looked up by view id, and no
 * binding here touches it.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.jalvoria.BindingVariables;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FeedbackTaggerBindingImpl extends TaggerSpinnerBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spinner is found by id, into slot 2 of a three-slot array. Slot 0 (the root
        // LinearLayout) and slot 1 (the label) are found by their binding tags.
        sViewsWithIds.put(app.jalvoria.ViewIds.taggerSpinner, 2);
    }
    @NonNull
    private final android.widget.LinearLayout root;

    public FeedbackTaggerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedbackTaggerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui.viewcomponent.TaggerSpinner) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((forms.TicketFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable forms.TicketFieldViewModel ViewModel) {
        // Registering the new view model as field 0 moves the change listener to it, so its
        // whole-object notifications reach onChangeFormData.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormData((forms.TicketFieldViewModel) object, fieldId);
            case 1 :
                return onChangeHintField((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormData(forms.TicketFieldViewModel FormData, int fieldId) {
        // Only notifications with the _all id mark the view model dirty. A change reported for a
        // single property id returns false and requests no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintField(androidx.databinding.ObservableField<String> HintField, int fieldId) {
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
        forms.TicketFieldViewModel formData = mViewModel;
        java.lang.String viewModelTitleInPortalGet = null;
        androidx.databinding.ObservableField<String> titleInPortal = null;

        if ((dirtyFlags & 0x7L) != 0) {
            titleInPortal = null;
            if (formData != null) {
                // read viewModel.titleInPortal
                titleInPortal = formData.titleInPortal;
            }
            // Re-registers field 1 on every bind, so the listener follows whichever titleInPortal
            // object the current view model holds. After a view model swap, the old field no
            // longer drives the label.
            updateRegistration(1, titleInPortal);

            if (titleInPortal != null) {
                // read viewModel.titleInPortal.get()
                viewModelTitleInPortalGet = titleInPortal.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when any of the three bits is set. For example, set("Account") on titleInPortal
            // sets 0x2, the 0x7 mask matches, and the label shows Account. With no view model or
            // no field, setText is called with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelTitleInPortalGet);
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
