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

    protected AsteriskTextInputBinding(final Object o, final View view, final int n, final TextInputLayout textInputLayout, final TextInputEditText textInputEditText) {
        super(o, view, n, textInputLayout, textInputEditText);
    }

    public abstract void setViewData(final TicketFieldViewModel viewData);
}
