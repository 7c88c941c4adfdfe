package lanvira

/**
 * The member's saved cars. The list is mutable so that a removed car can be dropped from it in
 * place; null when no list came back.
 */
data class SavedCarListDataView(
    private val savedCarItems: MutableList<SavedCarItemDataView>? = null
) {
    fun getSavedCarItems(): MutableList<SavedCarItemDataView>? = savedCarItems
}
