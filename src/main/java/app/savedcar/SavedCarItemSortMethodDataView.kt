/*
 * A sort option with an optional label and key, both null by default.
 */
package app.savedcar

data class SavedCarItemSortMethodDataView(
    val label: String? = null,
    val keySort: String? = null
)
