/*
 * Abstract binding declaring the same text-input layout, edit field and bindable
 * TicketFieldViewModel as InputBaseBinding. Its constructor only forwards the binding component,
 * root and local-field count to ViewDataBinding and stores the two views for subclasses to bind.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import forms.TicketFieldViewModel;

@Instrumented
public abstract class InputLayoutBinding extends ViewDataBinding {
    public final TextInputLayout textInputLayout;
    public final TextInputEditText textInputEditText;
    @Bindable
    protected TicketFieldViewModel mViewModel;

    protected InputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputLayout = textInputLayout;
        this.textInputEditText = textInputEditText;
    }

}
