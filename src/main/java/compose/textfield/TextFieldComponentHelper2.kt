/*
 * Applies theme styling to a text-field component description and renders it through
 * TextFieldComponent, doing nothing when the data is not a TextFieldComponentVD.
 */
package compose.textfield

import androidx.compose.runtime.Composable
import app.functional.BinaryFunction
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextFieldComponentHelper2 {

    companion object {

        @Composable
        fun getTextFieldComponent(currentTheme: String? = null, data: ComposeComponentVD?, isGiveAwayForm: Boolean = false,
            onValueChange: BinaryFunction<String, Boolean, Unit>) {

            if (data is TextFieldComponentVD) {
                data.apply {
                    // This overwrites the style on the caller's object itself before rendering,
                    // built from the theme, the stylingId and the background type's type, which is
                    // passed as null when backgroundType is null.
                    composeComponentStyle = StylingWidgetID.from(currentTheme).formControlTextBoxStyle(
                        stylingId,
                        backgroundType?.type
                    )
                }
                TextFieldComponent(
                    componentVD = data, showPasswordState = if (currentTheme == "minolio") {
                        true
                    } else {
                        isGiveAwayForm
                    }, onValueChanged = onValueChange::invoke
                )
            }
        }
    }

}
