/*
 * Repository contract for a suspending lookup of postcode data by latitude and longitude for a
 * given API version.
 */
package app.repository4

import app.mapping.result.ApiResult
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import postcode.PostcodeData

interface LocationRepository : BaseRepository {
    suspend fun fetchByLocation(apiVersion: String, latitude: String, longitude: String): ApiResult<PostcodeData>
}
