package checkbox

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.domain.model.components.CheckBoxComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

/**
 * The checkbox of a form section: draws the section's checkbox component (its style comes with the
 * mapped view data) and reports each change of its value and validity. Any other component draws
 * nothing.
 */
class CheckboxListComponent {
    companion object {
        @Composable
        fun getCheckboxListComponent(
            composeComponentVD: ComposeComponentVD?,
            isEnabled: Boolean = true,
            onValueChanged: (String, Boolean) -> Unit
        ) {
            val checkBoxVD = composeComponentVD as? CheckBoxComponentVD ?: return
            checkBoxVD.nonEditable = !isEnabled
            CheckBoxComponent(checkBoxVD, onValueChanged)
        }
    }
}
