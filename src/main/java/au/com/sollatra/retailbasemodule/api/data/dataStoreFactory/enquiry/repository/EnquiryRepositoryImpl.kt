/*
 * Sends enquiry requests through RetailApi. Every call takes the tenant, API version, silo and
 * network id from an EnquiryRequestData and passes them in that order before the call's own
 * payload. Two methods return the service's RxJava Observable directly, so the subscriber receives
 * any error. The two suspend methods run the call inside safeApiCall from RestApiRepository and
 * return a nullable result.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import au.com.sollatra.retailbasemodule.api.data.retail.RestApiRepository
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi

import com.newrelic.agent.android.instrumentation.Instrumented

import enquiry.api.EnquiryRepository
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData
import enquiry2.EnquiryCallLogRequestData
import enquiry2.EnquiryPostRequestCallbackData
import enquiry2.EnquiryRequestData

import io.reactivex.Observable

import statusresponse.StatusData2

@Instrumented
class EnquiryRepositoryImpl constructor(private val retailApiService: RetailApi)
    : RestApiRepository(), EnquiryRepository {

    /**
     * Posts an enquiry and hands back the service Observable without wrapping it. A null tenant,
     * version, silo or network id is sent as an empty string rather than null.
     */
    override fun requestEnquiry(enquiryRequestData: EnquiryRequestData, enquiryMapData: EnquiryPostRequestCallbackData): Observable<EnquiryData> {
        return retailApiService.postEnquiry(enquiryRequestData.tenant ?: "", enquiryRequestData.apiVersion ?: "",
                enquiryRequestData.silo ?: "", enquiryRequestData.networkId ?: "", enquiryMapData)
    }

    /**
     * Suspend version of the enquiry post. The payload may be null and is passed on unchanged, and
     * the caller must handle a null EnquiryData.
     */
    override suspend fun requestEnquiryData(enquiryRequestData: EnquiryRequestData, enquiryMapData: EnquiryPostRequestData?): EnquiryData? {
        return safeApiCall(
            call = {
                retailApiService.postEnquiryResponse(
                    enquiryRequestData.tenant ?: "",
                    enquiryRequestData.apiVersion ?: "",
                    enquiryRequestData.silo ?: "",
                    enquiryRequestData.networkId ?: "",
                    enquiryMapData
                )
            }
        )
    }

    /**
     * Fetches the enquiry form. apiQuery is the fifth argument and, like the four before it,
     * becomes an empty string when null.
     */
    override suspend fun requestEnquiryForm(enquiryRequestData: EnquiryRequestData): EnquiryFormData? {
        return safeApiCall(
            call = {
                retailApiService.getEnquiryForm(
                    enquiryRequestData.tenant ?: "",
                    enquiryRequestData.apiVersion ?: "",
                    enquiryRequestData.silo ?: "",
                    enquiryRequestData.networkId ?: "",
                    enquiryRequestData.apiQuery ?: ""
                )
            }
        )
    }

    /**
     * Posts a call log. The StatusData2 Observable is returned without safeApiCall, so failures
     * reach the subscriber instead of turning into null.
     */
    override fun requestEnquiryCallLog(enquiryRequestData: EnquiryRequestData, enquiryCallLogRequestData: EnquiryCallLogRequestData): Observable<StatusData2> {
        return retailApiService.postEnquiryCallLog(enquiryRequestData.tenant ?: "", enquiryRequestData.apiVersion ?: "",
                enquiryRequestData.silo ?: "", enquiryRequestData.networkId ?: "", enquiryCallLogRequestData)
    }
}
