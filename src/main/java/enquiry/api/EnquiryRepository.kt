/*
 * Declares the enquiry backend contract: submitting an enquiry, fetching its form and logging a
 * call, each addressed by an EnquiryRequestData.
 */
package enquiry.api

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData

import enquiry2.EnquiryCallLogRequestData
import enquiry2.EnquiryPostRequestCallbackData
import enquiry2.EnquiryRequestData

import io.reactivex.Observable

import statusresponse.StatusData2

/**
 * Enquiry calls in two styles: requestEnquiry and requestEnquiryCallLog return Observable, while the
 * suspend functions return their result directly.
 */
interface EnquiryRepository {
    fun requestEnquiry(
        enquiryRequestData: EnquiryRequestData,
        enquiryMapData: EnquiryPostRequestCallbackData
    ): Observable<EnquiryData>

    /**
     * Takes an optional post body and may return null, whereas requestEnquiry takes a required
     * callback map and emits a non-null EnquiryData.
     */
    suspend fun requestEnquiryData(
        enquiryRequestData: EnquiryRequestData,
        enquiryMapData: EnquiryPostRequestData?
    ): EnquiryData?

    suspend fun requestEnquiryForm(
        enquiryRequestData: EnquiryRequestData
    ): EnquiryFormData?

    fun requestEnquiryCallLog(
        enquiryRequestData: EnquiryRequestData,
        enquiryCallLogRequestData: EnquiryCallLogRequestData
    ): Observable<StatusData2>
}
