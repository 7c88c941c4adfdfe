package oq

import okhttp3.Interceptor

/**
 * What the app component supplies to the HMC network set-up: the client key and app version the
 * SDK builder takes, the API base URL and an optional extra interceptor.
 */
interface AuthClient {
    val clientKey: String?
    val appVersion: String?
    val baseUrl: String?
    val interceptor: Interceptor?
}
