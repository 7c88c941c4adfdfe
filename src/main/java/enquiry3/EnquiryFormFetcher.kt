/*
 * Suspending fetch of an enquiry form: forwards the request data to
 * EnquiryRepository.requestEnquiryForm and returns its result, which may be null.
 */
package enquiry3

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import enquiry.api.EnquiryRepository
import enquiry2.EnquiryRequestData

open class EnquiryFormFetcher(private val enquiryRepository: EnquiryRepository) {

    suspend fun fetchEnquiryForm(requestData: EnquiryRequestData): EnquiryFormData? {
        return enquiryRepository.requestEnquiryForm(requestData)
    }
}
