/*
 * Mandatory text field for a ticket form. setupLayout inflates the layout, appends an asterisk to
 * the view model's title and binds it. setupListeners then adds focus validation and a touch
 * handler that lets long text scroll inside the field. isReadOnly always returns true, so gaining
 * focus always clears the error, and only losing focus with invalid text shows the title as the
 * error. Edits are reported through setOnContentChangedListener as whether the field holds text.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui.viewcomponent;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import app.jalvoria.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.zendesk.sdk.ui.TextWatcherAdapter;

import app.databinding5.InputBaseBinding;

import forms.TicketFieldViewModel;

@Instrumented
public class MandatoryTextFieldComponent extends FeedbackFieldView {

    private InputBaseBinding binding;


    public MandatoryTextFieldComponent(final Context context, TicketFieldViewModel viewModel) {
        super(context, viewModel);
    }


    @Override
    protected void setupLayout(final Context context, TicketFieldViewModel viewModel) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, LayoutIds.mandatoryTextField, this, true);
        // The asterisk goes into the shared view model, so the label and the error text both show
        // it. Each call adds another one: "Phone" becomes "Phone*", then "Phone**".
        viewModel.titleInPortal.set(viewModel.titleInPortal.get() + "*");
        binding.setViewModel(viewModel);
    }

    @Override
    protected void setupListeners(final Context context, TicketFieldViewModel viewModel) {


        binding.textInputEditText.setOnFocusChangeListener (new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    if (viewModel.isValid(binding.textInputEditText.getText().toString())){
                        binding.textInputLayout.setError(null);
                        binding.textInputLayout.setErrorEnabled(false);

                    }else{
                        binding.textInputLayout.setError(viewModel.titleInPortal.get());
                    }
                }else{
                    // Because isReadOnly returns true, this branch always takes the clearing path.
                    if (!isReadOnly()) {
                        binding.textInputLayout.setError(viewModel.titleInPortal.get());
                    } else {
                        binding.textInputLayout.setError(null);
                        binding.textInputLayout.setErrorEnabled(false);
                    }
                }
            }
        });


        // Let the field scroll its own text once it holds more lines than it can show
        binding.textInputEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Example: with at most 4 lines shown and 6 lines of text, the parent is told not
                // to intercept, so a vertical drag scrolls the field rather than the page.
                if (binding.textInputEditText.getLineCount() >
                        TextViewCompat.getMaxLines(binding.textInputEditText)) {
                    binding.textInputEditText.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event to the text field's own handling.
                return false;
            }
        });

    }

    @Override
    public boolean isReadOnly() {
        return true;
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
                // TextUtils.isEmpty only checks length, so whitespace-only text counts as filled.
                MandatoryTextFieldComponent.this.setFieldFilled(!TextUtils.isEmpty(MandatoryTextFieldComponent.this.getFieldValue()));
                listener.onContentChanged(MandatoryTextFieldComponent.this.filled);
            }
        });
    }
}
