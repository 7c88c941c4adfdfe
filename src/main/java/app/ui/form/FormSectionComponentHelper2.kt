/*
 * Renders one form section in Compose by switching on its sectionType string, and wires each
 * rendered control back into the view data it came from. Text and checkbox callbacks write the
 * entered value and its validity straight onto the FormSectionVD or ControlVD, so the objects that
 * drive the UI also hold the user's input. Button sections instead forward the chosen SelraNo to
 * onAction. An unrecognised sectionType renders nothing.
 */
package app.ui.form

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import checkbox.CheckboxListComponent
import compose.textfield.TextFieldComponentHelper2

class FormSectionComponentHelper2 {

    companion object {

        /**
         * The value argument is passed unchanged to the text field and button helpers; the
         * checkbox branch ignores it.
         */
        @Composable
        fun getFormSectionComponent(value: String? = null, formSection: FormSectionVD, onAction: (SelraNo) -> Unit) {
            when (formSection.sectionType) {
                "formCheckboxList" -> {
                    CheckboxListComponent.getCheckboxListComponent(
                        composeComponentVD = formSection.controls?.firstOrNull()?.composeComponentVD,
                        isEnabled = true
                    ) { inputValue, inputValidation ->
                        updateCheckboxSection(formSection, inputValue, inputValidation)
                    }
                }
                "formContactDetails" -> {
                    // Renders one text field per control, each writing back to its own ControlVD;
                    // a null controls list renders nothing.
                    formSection.controls?.forEach { controlVD ->
                        val textFieldVD = controlVD.composeComponentVD as TextFieldComponentVD
                        // Seeds the field with the text stored by updateContactField, or an empty
                        // string when none has been entered yet.
                        textFieldVD.value = controlVD.textValue.orEmpty()
                        TextFieldComponentHelper2.getTextFieldComponent(value, textFieldVD, true) { inputValue, inputValidation ->
                            updateContactField(controlVD, inputValue, inputValidation)
                        }
                    }
                }
                "formMessage" -> {
                    TextFieldComponentHelper2.getTextFieldComponent(
                        value,
                        formSection.controls?.firstOrNull()?.composeComponentVD
                    ) { inputValue, inputValidation ->
                        updateMessageSection(formSection, inputValue, inputValidation)
                    }
                }
                "formButton" -> {
                    // Requires a first control holding a ButtonComponentVD; a missing control or
                    // another type makes the cast throw.
                    val buttonVD = formSection.controls?.firstOrNull()?.composeComponentVD as ButtonComponentVD
                    buttonVD.stylingId = "secondaryRoundedButton"
                    // Null actions from the button are dropped rather than passed to onAction.
                    ButtonComponentHelper.getButtonComponent(value, buttonVD) { it?.let(onAction) }
                }
                else -> {}
            }
        }

        private fun updateMessageSection(vd: FormSectionVD, inputValue: String, inputValidation: Boolean) {
            vd.value = inputValue
            vd.isValid = inputValidation
        }

        private fun updateCheckboxSection(vd: FormSectionVD, inputValue: String, inputValidation: Boolean) {
            vd.value = inputValue
            vd.isValid = inputValidation
        }

        private fun updateContactField(
            vd: ControlVD,
            inputValue: String,
            inputValidation: Boolean
        ) {
            // The text goes to textValue and the validation flag to the control's value field.
            vd.textValue = inputValue
            vd.value = inputValidation
        }
    }
}
