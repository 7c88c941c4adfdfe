package enquiry3

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import enquiry.api.EnquiryRepository
import enquiry2.EnquiryRequestData

open class EnquiryDataFetcher(private val enquiryRepository: EnquiryRepository) {
    /**
     * Passes both arguments straight to the repository. Failures propagate out of the suspend
     * call.
     */
    suspend fun fetchEnquiryData(
        params: EnquiryRequestData,
        enquiryMapData: app.enquiry.api2.request.EnquiryPostRequestData
    ): EnquiryData {
        return enquiryRepository.requestEnquiryData(params, enquiryMapData)
    }
}
