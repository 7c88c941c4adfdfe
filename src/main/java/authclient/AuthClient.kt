package authclient

/**
 * What HMC pages need from sign-in: whether a member is logged in, and an authenticated form of a
 * url (handed to onSuccess), or onFailure when none can be had.
 */
interface AuthClient {
    fun isLoggedIn(): Boolean

    fun authenticate(tenant: String, url: String, onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit)
}
