/*
 * Holds an optional list of saved-car sort options, null by default.
 */
package app.savedcar

data class SavedCarSortMethodDataView(
    val savedCarList: List<SavedCarItemSortMethodDataView>? = null
)
