/*
 * Declares a suspending fetch of section data for a tenant, API version and network ID, returning
 * the outcome wrapped in Result2.
 */
package syvolio

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.SyvoLioSectionData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

interface SyvoLioRepository : BaseRepository {
    suspend fun fetchSyvoLio(
        tenant: String,
        apiVersion: String,
        networkID: String
    ): Result2<SyvoLioSectionData>
}
