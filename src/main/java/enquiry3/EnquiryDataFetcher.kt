/*
 * Suspending fetch of enquiry data: fetchEnquiryData hands the request data and the optional POST
 * body straight to EnquiryRepository and returns its result unchanged, which may be null.
 */
package enquiry3

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.enquiry.model.request.EnquiryPostRequestData
import enquiry.api.EnquiryRepository
import enquiry2.EnquiryRequestData

open class EnquiryDataFetcher(private val enquiryRepository: EnquiryRepository) {
    suspend fun fetchEnquiryData(
        requestData: EnquiryRequestData,
        requestBody: EnquiryPostRequestData?
    ): EnquiryData? {
        return enquiryRepository.requestEnquiryData(requestData, requestBody)
    }
}
