/*
 * Abstract binding for the asterisk text field: it passes the outer input layout and the edit text
 * up to InputLayoutBinding unchanged and leaves setViewData to subclasses.
 */
package databinding;

import android.view.View;

import app.databinding5.InputLayoutBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import forms.TicketFieldViewModel;

/**
 * Binding of the asterisk text field layout (asterisk_text_field); app.databinding5.TextInputBinding
 * implements it.
 */
public abstract class AsteriskTextInputBinding extends InputLayoutBinding {

    protected AsteriskTextInputBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextInputLayout textInputLayout, final TextInputEditText textInputEditText) {
        super(bindingComponent, root, localFieldCount, textInputLayout, textInputEditText);
    }

    /**
     * Takes the field's TicketFieldViewModel; each subclass decides how its data reaches the two
     * views.
     */
    public abstract void setViewData(final TicketFieldViewModel viewData);
}
