/*
 * Text input field for a ticket form, built on data binding. setupLayout inflates the layout and
 * binds the view model, and setupListeners needs that binding, so it must run afterwards. Leaving
 * the field with text the view model rejects shows the title as the error, and every other focus
 * change clears it. setOnContentChangedListener reports after each edit whether any text is
 * present.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui.viewcomponent;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.zendesk.sdk.ui.TextWatcherAdapter;

import app.databinding5.TextInputFieldBinding;

import forms.TicketFieldViewModel;

@Instrumented
public class RequiredTextFieldComponent extends FeedbackFieldView {

    private TextInputFieldBinding binding;


    public RequiredTextFieldComponent(final Context context, TicketFieldViewModel viewModel) {
        super(context, viewModel);
    }


    @Override
    protected void setupLayout(final Context context, TicketFieldViewModel viewModel) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, LayoutIds.requiredTextField, this, true);
        binding.setViewData(viewModel);
    }

    @Override
    protected void setupListeners(final Context context, TicketFieldViewModel viewModel) {

        binding.inputEditText.setOnFocusChangeListener (new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The error only appears on focus loss. Regaining focus hides it again even if the
                // text is still invalid.
                if(!hasFocus && !viewModel.isValid(binding.inputEditText.getText().toString())){
                    binding.inputLayout.setError(viewModel.titleInPortal.get());
                } else {
                    binding.inputLayout.setError(null);
                    // Disabling the error also drops the space reserved for it below the field.
                    binding.inputLayout.setErrorEnabled(false);
                }
            }
        });
    }


    @Override
    public boolean isReadOnly() {
        // The field counts as read-only exactly when its title contains an asterisk.
        return field.titleInPortal.get().contains("*");
    }

    @Override
    public String getFieldValue() {
        return binding.inputEditText.getText().toString();
    }

    @Override
    public void setOnContentChangedListener(final ContentChangedListener listener) {
        // Each call adds another watcher rather than replacing one.
        binding.inputEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // filled is set before the listener is called. For example, typing "a" into an
                // empty field reports true, and clearing it reports false.
                RequiredTextFieldComponent.this.setFieldFilled(!TextUtils.isEmpty(RequiredTextFieldComponent.this.getFieldValue()));
                listener.onContentChanged(RequiredTextFieldComponent.this.filled);
            }
        });
    }
}
