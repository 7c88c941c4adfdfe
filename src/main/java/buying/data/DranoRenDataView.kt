package buying.data

data class DranoRenDataView(
    val success: Boolean? = null,
    val message: String? = null,
    var networkId: String? = null
) {
    /**
     * Output is labelled BuyingDranoRenDataView, not the class's own name.
     */
    override fun toString(): String {
        return "BuyingDranoRenDataView(success=$success, message=$message, networkId=$networkId)"
    }
}
