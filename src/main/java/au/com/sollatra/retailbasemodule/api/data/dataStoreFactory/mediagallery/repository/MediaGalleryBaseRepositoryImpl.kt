/*
 * Implements QueryRepository by fetching media gallery data through RetailApi.getByUrl, using a
 * URL query the caller supplies. The call runs inside request.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.repository

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import com.newrelic.agent.android.instrumentation.Instrumented
import app.mediagallery.model.MediaGalleryData
import repository2.QueryRepository
import app.mapping.result.Result2

@Instrumented
class MediaGalleryBaseRepositoryImpl constructor(
    private val retailApiService: RetailApi
) : QueryRepository {

    /**
     * urlQuery is passed through unchanged, so the caller must build the full query.
     */
    override suspend fun fetch(urlQuery: String): Result2<MediaGalleryData> {
        return request { retailApiService.getByUrl(urlQuery) }
    }

}
