package app.enquiryform

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.TextFieldBinding
import app.validation2.FieldValidator
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A single-line ("textbox") or multi-line ("textarea") field of the enquiry form. What the user
 * types is kept in the control's textValue, which the form validates on submit; the result of
 * that validation is shown under the field.
 */
@Instrumented
class TextFieldViewHolder(
    private val binding: TextFieldBinding,
    private val enquiryFormDialogViewModel: EnquiryFormDialogViewModel?
) : RecyclerView.ViewHolder(binding.root) {

    private var control: ControlVD? = null
    private var isNewEnquiry: Boolean? = null
    private var textWatcher: TextWatcher? = null

    fun bind(item: ControlVD?, isNewEnquiry: Boolean?) {
        this.isNewEnquiry = isNewEnquiry
        setControl(item)
    }

    /**
     * Shows [item] in the field: its label as hint, its lines and keyboard, the text typed so far
     * and the result of its last validation.
     */
    fun setControl(item: ControlVD?) {
        control = item
        val editText = binding.editText
        textWatcher?.let { editText.removeTextChangedListener(it) }
        binding.textInputLayout.hint = item?.label
        if (item?.isTextArea == true) {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            editText.minLines = item.lines ?: DEFAULT_TEXT_AREA_LINES
        } else {
            editText.inputType = inputTypeOf(item?.keyboardType)
            editText.maxLines = 1
        }
        if (editText.text?.toString() != item?.textValue.orEmpty()) {
            editText.setText(item?.textValue.orEmpty())
        }
        setValidationResult(item?.validationResult)
        // A field the user has not typed in (empty or prefilled) is checked too, for the submit.
        if (item != null && item.validationResult == null) item.validationResult = item.validated()
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val control = control ?: return
                control.textValue = s?.toString()
                // An edit clears the error shown for the previous value.
                if (control.validationResult?.isValid == false) {
                    binding.textInputLayout.error = null
                }
                control.validationResult = control.validated()
                if (isNewEnquiry == false) {
                    // As with the checkboxes, the list is reposted so observers see the new value.
                    enquiryFormDialogViewModel?.controlsLiveData?.value?.let { controls ->
                        enquiryFormDialogViewModel.controlsLiveData.postValue(controls)
                    }
                }
            }
        }.also { editText.addTextChangedListener(it) }
    }

    /** Shows the error message of a failed validation under the field, or clears it. */
    fun setValidationResult(result: FieldValidator.ValidationResult?) {
        binding.textInputLayout.error = if (result != null && !result.isValid) result.errorMessage else null
    }

    /** The value checked against the control's pattern; the form's submit reads this result. */
    private fun ControlVD.validated() =
        FieldValidator.validate(mutableListOf(ValidatorItem(validateRegEx, validateMsg, id)), textValue)

    private fun inputTypeOf(keyboardType: String?): Int = when (keyboardType?.lowercase()) {
        "email", "emailaddress" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        "phone", "phonepad", "tel" -> InputType.TYPE_CLASS_PHONE
        "numeric", "number", "numberpad" -> InputType.TYPE_CLASS_NUMBER
        else -> InputType.TYPE_CLASS_TEXT
    }

    companion object {
        private const val DEFAULT_TEXT_AREA_LINES = 3
    }
}
