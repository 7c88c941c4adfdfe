/*
 * Declares a text input layout, its edit text and a TicketFieldViewModel slot, and a concrete
 * binding reads the view model to update these views.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TextInputBinding2 extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText;
    @Bindable
    protected forms.TicketFieldViewModel mFormData;

    protected TextInputBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , com.google.android.material.textfield.TextInputEditText textInputEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputLayout = textInputLayout;
        this.textInputEditText = textInputEditText;
    }
    /**
     * The parameter is named viewModel, but the concrete class stores it in mFormData and
     * registers it for change notifications.
     */
    public abstract void setViewData(@Nullable forms.TicketFieldViewModel viewModel);

}
