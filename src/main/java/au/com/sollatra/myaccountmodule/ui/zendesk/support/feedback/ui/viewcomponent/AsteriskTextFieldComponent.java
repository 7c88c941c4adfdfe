/*
 * Text input field for a ticket form, built on data binding. setupLayout inflates the layout and
 * binds the view model. setupListeners uses that binding, so it has to run afterwards. When the
 * field loses focus holding text the view model rejects, the field's title is shown as the error,
 * and any other focus change clears it. Callers hear about edits through
 * setOnContentChangedListener, which reports whether the field holds any text.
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

import databinding.AsteriskTextInputBinding;

import forms.TicketFieldViewModel;

@Instrumented
public class AsteriskTextFieldComponent extends FeedbackFieldView {

    private AsteriskTextInputBinding binding;

    public AsteriskTextFieldComponent(final Context context, TicketFieldViewModel viewModel) {
        super(context, viewModel);
    }

    @Override
    protected void setupLayout(final Context context, TicketFieldViewModel viewModel) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, LayoutIds.asteriskTextField, this, true);
        binding.setViewData(viewModel);
    }

    @Override
    protected void setupListeners(final Context context, TicketFieldViewModel viewModel) {

        binding.textInputEditText.setOnFocusChangeListener (new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus always clears the error, so the error only appears after leaving
                // an invalid field.
                if(!hasFocus && !viewModel.isValid(binding.textInputEditText.getText().toString())){
                    binding.textInputLayout.setError(viewModel.titleInPortal.get());
                } else {
                    binding.textInputLayout.setError(null);
                    // Disabling the error also removes the space the layout keeps for it.
                    binding.textInputLayout.setErrorEnabled(false);
                }
            }
        });
    }


    @Override
    public boolean isReadOnly() {
        // Read-only here means the title contains an asterisk.
        return field.titleInPortal.get().contains("*");
    }

    @Override
    public String getFieldValue() {
        return binding.textInputEditText.getText().toString();
    }

    @Override
    public void setOnContentChangedListener(final ContentChangedListener listener) {
        // Each call adds another watcher, and earlier listeners keep being notified.
        binding.textInputEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // filled is updated before the listener runs, so the listener sees the current
                // state. For example, deleting the last character reports false.
                AsteriskTextFieldComponent.this.setFieldFilled(!TextUtils.isEmpty(AsteriskTextFieldComponent.this.getFieldValue()));
                listener.onContentChanged(AsteriskTextFieldComponent.this.filled);
            }
        });
    }


}
