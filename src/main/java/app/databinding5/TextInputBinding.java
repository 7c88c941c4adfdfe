/*
 * Shows the titleInPortal text of a TicketFieldViewModel as the hint of a TextInputLayout. It
 * follows changes to both the view model (slot 0, bit 0x1) and that ObservableField (slot 1, bit
 * 0x2). invalidateAll sets bit 0x4, and any of the three bits makes executeBindings reread the
 * field, re-register it and set the hint.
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
public class TextInputBinding extends databinding.AsteriskTextInputBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;
    /**
     * Holds the root FrameLayout from array slot 0; the constructor only clears its tag.
     */
    private final FrameLayout frameLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.textInputEditText, 2);
    }

    public TextInputBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TextInputBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Two local fields: slot 0 for the view model and slot 1 for its titleInPortal field.
        super(bindingComponent, root, 2, (TextInputLayout) array[1], (TextInputEditText) array[2]);
        this.dirtyFlags = -1L;
        this.textInputLayout.setTag((Object) null);
        (this.frameLayout = (FrameLayout) array[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onViewDataChanged(final TicketFieldViewModel ticketFieldViewModel, final int fieldId) {
        // Only events for the value id set bit 0x1 and ask for a rebind; other ids return false.
        if (fieldId == BindingVariables.value) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onHintChanged(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == BindingVariables.value) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public void setViewData(final TicketFieldViewModel viewModel) {
        // Registering the view model in slot 0 routes its property events to onViewDataChanged.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.viewData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TicketFieldViewModel viewModel = this.mViewModel;
        // 0x7 includes all three bits, so a view-model change, a titleInPortal change or an
        // invalidate each cause the hint to be reread.
        final long hintDirty = dirtyFlags & 0x7L;
        String hint = null;
        if (hintDirty != 0L) {
            ObservableField<String> titleInPortal = null;
            if (viewModel != null) {
                titleInPortal = viewModel.titleInPortal;
            }
            // Re-registering on every pass moves the slot 1 listener to whichever titleInPortal
            // the current view model holds; passing null drops the listener.
            this.updateRegistration(1, titleInPortal);
            if (titleInPortal != null) {
                // A null view model or field leaves the hint null, which clears the hint on the
                // layout.
                hint = titleInPortal.get();
            }
        }
        if (hintDirty != 0L) {
            this.textInputLayout.setHint((CharSequence) hint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside 0x7, so the first pass after construction sets the hint.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls; any other slot returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onViewDataChanged((TicketFieldViewModel) object, fieldId);
            }
            case 1: {
                return this.onHintChanged((ObservableField<String>) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // viewData is the only variable accepted; any other id returns false.
        if (BindingVariables.viewData == variableId) {
            this.setViewData((TicketFieldViewModel) variable);
            return true;
        }
        return false;
    }
}
