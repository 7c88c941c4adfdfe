package lanvira

import buying.data.ListingContextDataView

/**
 * The member's saved cars. The list is mutable so that a removed car can be dropped from it in
 * place; null when no list came back. The context holds the paging of the list.
 */
data class SavedCarListDataView(
    private val savedCarItems: MutableList<SavedCarItemDataView>? = null,
    val context: ListingContextDataView? = null
) {
    fun getSavedCarItems(): MutableList<SavedCarItemDataView>? = savedCarItems
}
