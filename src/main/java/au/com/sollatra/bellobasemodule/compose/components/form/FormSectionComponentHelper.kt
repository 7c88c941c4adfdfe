/*
 * Renders one form section as Compose components, choosing the component from the section's type
 * string and wiring callbacks that write user input back into the view data. Contact-details
 * sections render a text field for every control and store text and validity on that control.
 * Message and checkbox sections render only the first control and store results on the section
 * itself. Button sections render the first control as a button and forward its action. Any other
 * type renders nothing.
 */
package au.com.sollatra.bellobasemodule.compose.components.form

import androidx.compose.runtime.Composable
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.checkBox.CheckBoxComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.textField.TextFieldComponentHelper
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.bellobasemodule.viewdata.controlForm.FormSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormSectionComponentHelper {
  companion object {

    @Composable
    fun GetFormSectionComponent(
      styleId: String? = null,
      formSection: FormSectionVD,
      onAction: ((SelraNo?) -> Unit)?
    ) {

      when (formSection.sectionType) {

        "formContactDetails" -> {
          // Each control's component must be a TextFieldComponentVD, otherwise the cast throws.
          formSection.controls?.map { field ->
            val textFieldComponent = field?.composeComponentVD as TextFieldComponentVD
            // Seeds the field from previously stored text so recomposition keeps user input, using
            // an empty string when none exists.
            textFieldComponent.value = field.textValue ?: ""
            TextFieldComponentHelper.GetTextFieldComponent(
              styleId,
              textFieldComponent,
              true,
              callback = { textValue, isValid ->
                field.textValue = textValue
                field.value = isValid
              })
          }
        }
        "formMessage" -> {
          TextFieldComponentHelper.GetTextFieldComponent(
            styleId,
            formSection.controls?.firstOrNull()?.composeComponentVD,
            callback = { textValue, isValid ->
              formSection.value = textValue
              formSection.isValid = isValid
            })
        }
        "formCheckboxList" -> {
          // The checkbox receives a null style id rather than the caller's styleId.
          CheckBoxComponentHelper.GetCheckBoxComponent(
            null,
            formSection.controls?.firstOrNull()?.composeComponentVD,
            true,
            onCheckedChange = { textValue, isValid ->
              formSection.value = textValue
              formSection.isValid = isValid
            })
        }
        "formButton" -> {
          // The cast throws unless the first control's component is a ButtonComponentVD.
          val buttonComponent = formSection.controls?.firstOrNull()?.composeComponentVD as ButtonComponentVD
          // Overrides any styling id the button data carried.
          buttonComponent.stylingId = "secondaryRoundedButton"
          ButtonComponentHelper.GetButtonComponent(styleId, buttonComponent, onAction)
        }
      }
    }
  }
}
