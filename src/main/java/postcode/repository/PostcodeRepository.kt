package postcode.repository

import app.mapping.result.Result2
import postcode2.ResultsResponse

/**
 * Loads the sort methods offered for a tenant, API version, silo and postcode.
 */
interface PostcodeRepository {
    suspend fun getSortMethodsCoroutineData(
        tenant: String?,
        apiVersion: String?,
        silo: String?,
        postcode: String?
    ): Result2<ResultsResponse>
}
