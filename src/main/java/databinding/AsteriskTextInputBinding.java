package databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import forms.TicketFieldViewModel;

/**
 * Binding of the asterisk text field layout (asterisk_text_field).
 */
public abstract class AsteriskTextInputBinding extends ViewDataBinding {

    @Bindable
    protected TicketFieldViewModel viewData;
    public final TextInputEditText textInputEditText;
    public final TextInputLayout textInputLayout;

    protected AsteriskTextInputBinding(final Object o, final View view, final int n, final TextInputLayout textInputLayout, final TextInputEditText textInputEditText) {
        super(o, view, n);
        this.textInputLayout = textInputLayout;
        this.textInputEditText = textInputEditText;
    }

    public abstract void setViewData(final TicketFieldViewModel viewData);
}
