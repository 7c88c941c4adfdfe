/*
 * Abstract binding for a text-input layout and its edit field that holds a bindable
 * TicketFieldViewModel; InputBinding implements setViewModel to register the model, mark it dirty
 * and rebind the hint.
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
public abstract class InputBaseBinding extends ViewDataBinding {
    public final TextInputLayout textInputLayout;
    public final TextInputEditText textInputEditText;
    @Bindable
    protected TicketFieldViewModel mViewModel;

    /**
     * The views arrive already cast from the subclass's bindings array and stay fixed for the life
     * of the binding.
     */
    protected InputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout textInputLayout, TextInputEditText textInputEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputLayout = textInputLayout;
        this.textInputEditText = textInputEditText;
    }

    public abstract void setViewModel(TicketFieldViewModel viewModel);

}
