package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.repository

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import app.repository2.EnquiryRepository
import app.mapping.result.Result2
import searchresult.SearchResponse

/**
 * Builds the listing query map and calls RetailApi. tenant, apiVersion and silo travel apart from
 * the map.
 */
class ListingBaseRepositoryImpl(
    private val retailApiService: RetailApi
) : EnquiryRepository {

    override suspend fun fetchPage(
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
    ): Result2<SearchResponse> {
        // The request runs inside safeApiCall, which yields the Result2 returned here.
        return request {
            retailApiService.getListing(
                tenant, apiVersion, silo, buildQueryParams(
                    itemPerPage,
                    sortByMethod,
                    predicate,
                    pageOffset,
                    distFromLoc,
                    section,
                    customQueryKey,
                    customQueryValue,
                    pageNumber
                )
            )
        }
    }

    private fun buildQueryParams(
        itemPerPage: Int,
        sortByMethod: String,
        predicate: String,
        pageOffset: Int?,
        distFromLoc: String,
        section: String,
        customQueryKey: String,
        customQueryValue: String,
        pageNumber: Int
    ): Map<String, String> {
        // Later writes replace earlier ones under the same key. Fixed keys set below override keys
        // taken from the predicate, and the custom pair, written last, overrides everything.
        val params = mutableMapOf<String, String>()
        params["ni"] = itemPerPage.toString()
        params["sb"] = sortByMethod
        if (!predicate.contains("&sort=")) {
            // check to see if we have &sort= as part of the predicate depending on if we have then put it
            // all in the "p" key param by itself
            params["p"] = predicate
        } else {
            if (predicate.contains("&")) {
                // this ensures that if we have multiple predicate codes that we insert into the request correctly:
                // the first part goes in "p", the remaining key=value pairs become their own params
                predicate.split("&").forEachIndexed { index, predicate ->
                    if (index == 0) {
                        params["p"] = predicate
                    } else {
                        val list = predicate.split("=")
                        if (list.size == 2) {
                            params[list[0]] = list[1]
                        }
                    }
                }
            } else {
                params["p"] = predicate
            }
        }

        // "po" is sent only when an offset is given.
        pageOffset?.let { params["po"] = it.toString() }
        params["distFromLoc"] = distFromLoc
        params["section"] = section
        params["pg"] = pageNumber.toString()

        // The pair is added when either part is non-empty, so an empty key or an empty value can
        // still be sent.
        if (customQueryKey.isNotEmpty() || customQueryValue.isNotEmpty()) {
            params[customQueryKey] = customQueryValue
        }

        return params
    }
}
