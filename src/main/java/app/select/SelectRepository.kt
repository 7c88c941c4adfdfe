/*
 * Repository contract for fetching select data as a suspend call that returns it wrapped in
 * Result2.
 */
package app.select

import app.mapping.result.Result2

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

/**
 * Extends BaseRepository. All seven parameters are non-null strings, so callers must supply every
 * value and call the function from a coroutine.
 */
interface SelectRepository : BaseRepository {
    /**
     * Fetch select data
     */
    suspend fun fetchSelectData(tenant : String,
                                apiVersion : String,
                                silo: String,
                                selectAspect: String,
                                selectQuery: String,
                                predicate: String,
                                source: String
    ): Result2<SelectData>
}
