/*
 * Declares a suspending repository contract that fetches PromptData for a given tenant, version
 * and context, wrapped in a Result2.
 */
package app.retail.repository

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.prompt.PromptData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

interface PromptRepository : BaseRepository {
    suspend fun fetchPromptData(
        tenant: String,
        version: String,
        context: String,
    ): Result2<PromptData>
}
