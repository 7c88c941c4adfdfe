/*
 * Repository contract that suspends to fetch app configuration per tenant and build type, possibly
 * returning null.
 */
package app.config3

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

interface AppConfigRepository : BaseRepository {
    suspend fun getAppConfig(tenant: String, buildType: String): AppConfigResponse?
}
