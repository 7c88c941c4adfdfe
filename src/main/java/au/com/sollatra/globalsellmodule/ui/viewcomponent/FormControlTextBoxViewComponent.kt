/*
 * Validates a form text box through FieldValidationManager and shows or clears its error state.
 * validate copies the view data's validators, runs them on the input, and either calls showError
 * or clears the caption, label colour and input background. showError prefers a field-specific
 * message looked up among the view data's errors over the message passed in. Every view change
 * happens only while binding is set.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.color.resolveColor
import app.injection.ColorIds
import app.injection.Drawables
import app.sectionview.BaseSectionView
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.ValidatorItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import au.com.sollatra.globalsellmodule.util.FieldValidationManager.Companion.SectionType
import minolio.databinding.FormControlTextBoxBinding

class FormControlTextBoxViewComponent : BaseSectionView {
    private var binding: FormControlTextBoxBinding? = null
    private var viewData: FormControlTextBoxSectionViewData? = null

    protected constructor() : super(null)

    private fun clearErrorState() {
        binding?.let { viewBinding ->
            viewBinding.caption.visibility = View.GONE
            viewBinding.label.setTextColor(
                context.resolveColor(ColorIds.textDefault)
            )
            viewBinding.input.background = ContextCompat.getDrawable(
                context, Drawables.inputNormal
            )
        }
    }

    fun showError(errorMessageText: String?, inputValue: String?) {
        var finalError: String? = errorMessageText

        // A submit key naming the VIN selects the VIN errors, else the registration number errors
        val sectionType = if (viewData?.submitKey?.contains(SectionType.VIN.type) == true) SectionType.VIN else SectionType.REGISTRATION_NUMBER

        // Only entries of type ErrorMessagesItemViewData take part in the lookup; any other
        // entries in errors are dropped.
        val validationErrorsItemList = viewData?.errors?.filterIsInstance<ErrorMessagesItemViewData>()
        val errorMes = FieldValidationManager.findFieldError(validationErrorsItemList, sectionType, inputValue)

        // The lookup also gets the raw input, so its message can depend on what was typed. A null
        // or empty result keeps errorMessageText.
        if (!errorMes.isNullOrEmpty()) finalError = errorMes

        binding?.let {
            it.caption.text = finalError
            it.caption.visibility = View.VISIBLE
            it.label.setTextColor(Color.RED)
            it.input.background =
                ContextCompat.getDrawable(context, Drawables.inputError)
        }
    }

    /**
     * valid starts true, and only a failing result sets it to false. With no validators the view
     * state is left untouched and true is returned. A null input is validated as "" rather than
     * null.
     */
    fun validate(inputValue: String? = viewData?.value): Boolean {
        var valid = true
        binding?.let {
            val validatorItems = mutableListOf<ValidatorItemViewData>()

            viewData?.validators?.forEach { validator ->
                validatorItems.add(ValidatorItemViewData(regex = validator?.regex, validationMessage = validator?.validationMessage, key = validator?.key))
            }

            if (validatorItems.size > 0) {
                val result = FieldValidationManager.validateField(validatorItems.toList(), inputValue ?: "")
                if (!result.isValid) {
                    showError(result.errorMessage, inputValue)
                    valid = result.isValid
                } else {
                    clearErrorState()
                }
            }
        }
        return valid
    }
}
