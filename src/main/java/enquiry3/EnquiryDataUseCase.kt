/*
 * Rx use case that builds an Observable of EnquiryData from a pair of request data and callback
 * data by passing both to EnquiryRepository; the executor and scheduler are handed to UseCase2.
 */
package enquiry3

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import enquiry.api.EnquiryRepository
import enquiry2.EnquiryPostRequestCallbackData
import enquiry2.EnquiryRequestData
import io.reactivex.Observable
import threading.SchedulerProvider2
import threading.TaskExecutor
import usecase.UseCase2

open class EnquiryDataUseCase(
    private val enquiryRepository: EnquiryRepository,
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider2
) :
    UseCase2<EnquiryData, Pair<EnquiryRequestData, EnquiryPostRequestCallbackData>>(
        threadExecutor,
        postExecutionThread
    ) {

    override fun buildUseCaseObservable(data: Pair<EnquiryRequestData, EnquiryPostRequestCallbackData>?): Observable<EnquiryData> {
        // A null pair or a null first element throws NullPointerException at !! when the
        // observable is built; after that check data is non-null, and second is passed on as is.
        return enquiryRepository.requestEnquiry(data?.first!!, data.second)
    }
}
