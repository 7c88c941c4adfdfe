/*
 * Declares the base URL, interceptor, API key and app version for a notification client.
 */
package app.notification.service

import okhttp3.Interceptor

interface NotificationClientConfig {
    val baseUrl: String
    val interceptor: Interceptor
    val apiKey: String
    val appVersion: String
}
