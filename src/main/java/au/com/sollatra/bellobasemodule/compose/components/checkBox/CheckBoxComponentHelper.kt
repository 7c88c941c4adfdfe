package au.com.sollatra.bellobasemodule.compose.components.checkBox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Factory function to get a CheckBox component from its view data.
 * Applies the checkbox style of the given styling widget before creating the component.
 */

@Instrumented
class CheckBoxComponentHelper {
    companion object {
        @Composable
        fun GetCheckBoxComponent(
            stylingWidgetId: String? = null,
            vd: ComposeComponentVD?,
            checked: Boolean = false,
            onCheckedChange: (String, Boolean) -> Unit,
        ) {
            // Any view data that is not a CheckBoxComponentVD is ignored and nothing is drawn.
            if (vd is CheckBoxComponentVD) {
                val style = StylingWidgetID.from(stylingWidgetId)
                // The style is written onto the passed view data object itself on every
                // composition, replacing any style it held before.
                vd.composeComponentStyle = style.checkBoxStyle(vd.stylingId)
                // The box starts from the view data's own checked value; the checked parameter is
                // not passed on, as the component takes no such argument.
                CheckBoxComponent(componentVD = vd, onCheckedChange = onCheckedChange)
            }
        }
    }

    /**
     * Some previews def
     */
    @Composable
    private fun CheckBoxComponentPreview() {
        var firstChecked by remember { mutableStateOf(false) }
        var secondChecked by remember { mutableStateOf(false) }
        val firstComponent = CheckBoxComponentVD(
            label = "He leído y Acepto las condiciones de Publicación",
            checked = firstChecked
        )
        val secondComponent = CheckBoxComponentVD(checked = secondChecked)
        Column(
            modifier = Modifier
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No checked argument is given, so false is passed here whatever firstChecked holds.
            // The empty callback never changes either state.
            GetCheckBoxComponent(
                vd = firstComponent,
                onCheckedChange = { _, _ -> }
            )
            GetCheckBoxComponent(
                vd = secondComponent,
                onCheckedChange = { _, _ -> }
            )
        }
    }
}
