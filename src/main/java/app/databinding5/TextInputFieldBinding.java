/*
 * Abstract binding that exposes a text field's TextInputLayout and TextInputEditText, along with a
 * bindable view model that subclasses store and bind in setViewData.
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
public abstract class TextInputFieldBinding extends ViewDataBinding {

    @Bindable
    protected TicketFieldViewModel viewData;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;

    /**
     * The two views are final and set only here, from what the subclass found in the inflated
     * layout.
     */
    protected TextInputFieldBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextInputLayout inputLayout, final TextInputEditText inputEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
    }

    /**
     * Each implementation decides how the view model is bound to the two views.
     */
    public abstract void setViewData(final TicketFieldViewModel viewData);
}
