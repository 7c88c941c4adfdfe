/*
 * Renders a text field from a generic view descriptor. It ignores any descriptor that is not a
 * TextFieldComponentVD, then attaches a style looked up by namespace from the descriptor's
 * stylingId and background type. Finally it hands the descriptor, the editability flag and the
 * callback to TextFieldComponent.
 */
package au.com.sollatra.bellobasemodule.compose.components.textField

import androidx.compose.runtime.Composable
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextFieldComponentVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextFieldComponentHelper {
    @Instrumented
    companion object {
        @Composable
        fun GetTextFieldComponent(
            namespace: String? = null,
            vd: ComposeComponentVD?,
            isNonEditable: Boolean = false,
            callback: (String, Boolean) -> Unit
        ) {
            // A null or non-text-field descriptor renders nothing; past this check vd is
            // smart-cast, so its text-field members are reachable.
            if (vd !is TextFieldComponentVD) return
            // The style is written onto the descriptor before it is passed on, and is rewritten on
            // every recomposition; a null backgroundType passes null as the type.
            vd.composeComponentStyle = StylingWidgetID.from(namespace)
                .formControlTextBoxStyle(vd.stylingId, vd.backgroundType?.getType())
            // The "minolio" namespace always renders the field non-editable, whatever
            // isNonEditable was passed.
            TextFieldComponent(
                componentVD = vd,
                if (namespace == "minolio") true else isNonEditable,
                callback
            )
        }
    }
}
