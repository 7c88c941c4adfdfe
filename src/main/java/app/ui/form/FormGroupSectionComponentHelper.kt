/*
 * Dispatches a generic component view data to the form group section composable. Only
 * FormGroupSectionComponentVD instances are rendered, with the tag and action callback passed
 * through unchanged.
 */
package app.ui.form

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.FormGroupSectionComponentVD

class FormGroupSectionComponentHelper {
    companion object {
        @Composable
        fun GetFormGroupSectionComponent(
            tag: String? = null,
            viewData: ComposeComponentVD,
            onActionTriggered: ((selraNo: SelraNo?) -> Unit)?
        ) {
            // The else branch keeps the when exhaustive; view data of any other type draws no UI.
            when(viewData) {
                is FormGroupSectionComponentVD -> {
                    FormGroupSectionComponent(tag, viewData, onActionTriggered)
                }
                else -> {}
            }
        }
    }
}
