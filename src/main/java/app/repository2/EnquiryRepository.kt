package app.repository2

import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import searchresult.SearchResponse
import app.mapping.result.Result2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface EnquiryRepository : BaseRepository{
    /**
     * pageNumber and itemPerPage are required; pageOffset may be null. Suspends, so call it from
     * a coroutine; the response comes wrapped in Result2.
     */
    suspend fun fetchPage(
        pageNumber: Int,
        itemPerPage: Int,
        sortByMethod: String,
        predicate: String,
        tenant: String,
        apiVersion: String,
        silo: String,
        pageOffset: Int?,
        distFromLoc: String,
        section: String,
        customQueryKey: String,
        customQueryValue: String
    ): Result2<SearchResponse>
}
