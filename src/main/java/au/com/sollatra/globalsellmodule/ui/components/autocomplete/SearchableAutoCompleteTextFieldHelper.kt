/*
 * Renders a searchable auto-complete text field from a generic component description, but only
 * when that description is a TextFieldComponentVD. It looks up a style by direction and builds a
 * text box style from the component's stylingId and backgroundType. It stores that style on the
 * component, then hands the component and both callbacks to SearchableAutoCompleteTextField.
 */
package au.com.sollatra.globalsellmodule.ui.components.autocomplete

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD

public class SearchableAutoCompleteTextFieldHelper {
    public companion object {
        @Composable
        public fun GetSearchableAutoCompleteTextField(
            direction: String? = null,
            itemList: ComposeComponentVD,
            onInputTextChanged: ((String?, Boolean) -> Unit),
            onItemGroupSelected: ((SelraNo) -> Unit)? = null
        ) {
            // There is no else branch, so any other component type renders nothing.
            when (itemList) {
                is TextFieldComponentVD -> {
                    // direction defaults to null and is passed straight to the lookup.
                    val componentStyle = StylingWidgetID.findByWidgetId(direction)
                    // Runs on every composition and writes onto the caller's object, so the
                    // rendered field reads its style from itemList rather than from an argument.
                    itemList.composeComponentStyle = componentStyle.formControlTextBoxStyle(
                        stylingId = itemList.stylingId,
                        backgroundType = itemList.backgroundType?.type
                    )
                    // onItemGroupSelected may be null and is forwarded unchanged.
                    SearchableAutoCompleteTextField(
                        itemList,
                        onInputTextChanged,
                        onItemGroupSelected
                    )
                }
            }
        }
    }
}
