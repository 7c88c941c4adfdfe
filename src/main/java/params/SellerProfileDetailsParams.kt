package params

/**
 * What a seller profile request needs: the view model's appVersion (the tenant) and
 * environmentName (the API version), and the network id of the seller.
 */
data class SellerProfileDetailsParams(
    val appVersion: String,
    val environmentName: String,
    val networkId: String,
)
