/*
 * Declares one call that sends a request entity for a tenant and API version, emitting one result.
 */
package app.social.api

import app.lorrevo.WelmeViaEntity
import app.lorrevo.WelmeViaRequestEntity
import io.reactivex.Single

interface WelmeViaApi {
    fun welmeVia(
        tenant: String,
        apiVersion: String,
        welmeViaRequestEntity: WelmeViaRequestEntity
    ): Single<WelmeViaEntity>
}
