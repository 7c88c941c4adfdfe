package lanvira

/**
 * One saved car, known by the network id of its listing.
 */
data class SavedCarItemDataView(
    private val networkId: String? = null
) {
    fun getNetworkId(): String? = networkId
}
