/*
 * Fetches one page of listing search results from EnquiryRepository and returns the repository's
 * Result2 unchanged. It unpacks a ListingRequestData into the repository's named arguments and
 * runs the call on the ui dispatcher of the injected DispatcherProvider.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.listing.useCase

import com.newrelic.agent.android.instrumentation.Instrumented
import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import app.repository2.EnquiryRepository
import listing.request.ListingRequestData
import app.mapping.result.Result2
import searchresult.SearchResponse

@Instrumented
open class GetListingCoroutineUseCase(
    private val listingRepository: EnquiryRepository,
    private val schedulerProvider: DispatcherProvider,
) {
    suspend fun getListingData(
        listingRequestData: ListingRequestData,
    ): Result2<SearchResponse?> {
        // withContext suspends the caller, runs the fetch on the provider's ui dispatcher, and
        // hands the Result2 back in the caller's context.
        return withContext(schedulerProvider.ui) {
            // Each request field is forwarded by name, so a new field on ListingRequestData
            // reaches the repository only if it is also added here.
            listingRepository.fetchPage(
                pageNumber = listingRequestData.pageNumber,
                itemPerPage = listingRequestData.itemPerPage,
                sortByMethod = listingRequestData.sortByMethod,
                predicate = listingRequestData.predicate,
                tenant = listingRequestData.tenant,
                apiVersion = listingRequestData.apiVersion,
                silo = listingRequestData.silo,
                pageOffset = listingRequestData.pageOffset,
                distFromLoc = listingRequestData.distFromLoc,
                section = listingRequestData.section,
                customQueryKey = listingRequestData.customQueryKey,
                customQueryValue = listingRequestData.customQueryValue
            )
        }
    }
}
