package params

/**
 * What a seller profile request needs: the app's version, the environment it runs against and the
 * network id of the seller.
 */
data class SellerProfileDetailsParams(
    val appVersion: String,
    val environmentName: String,
    val networkId: String,
)
