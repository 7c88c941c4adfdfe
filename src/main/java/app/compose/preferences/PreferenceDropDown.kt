package app.compose.preferences

import androidx.compose.runtime.Composable

/**
 * A preference row that picks one of [items] from a drop-down ([PreferenceDropDownComponent]).
 */
@Composable
fun PreferenceDropDown(
    descriptionText: String,
    items: List<String>,
    defaultItem: String?,
    onItemSelected: ((String) -> Unit)? = null,
) {
    PreferenceDropDownComponent(
        title = descriptionText,
        values = items,
        selected = defaultItem,
        onValueChange = onItemSelected,
    )
}
