/*
 * Contract for fetching the home configuration for a tenant and API version, wrapped in a result.
 */
package app.repository

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import home.HomeData

interface ConfigRepository : BaseRepository {
    suspend fun fetchConfig(tenant: String, apiVersion: String): Result2<HomeData>
}
