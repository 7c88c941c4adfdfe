/*
 * Rx use case that sends an enquiry call log: the request data and call-log data from the pair go
 * to the repository, yielding an Observable of StatusData2.
 */
package enquiry3

import enquiry.api.EnquiryRepository
import enquiry2.EnquiryCallLogRequestData
import enquiry2.EnquiryRequestData
import io.reactivex.Observable
import statusresponse.StatusData2
import threading.SchedulerProvider2
import threading.TaskExecutor
import usecase.UseCase2

open class EnquiryFormUseCase(
    private val enquiryRepository: EnquiryRepository,
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider2
) :
    UseCase2<StatusData2, Pair<EnquiryRequestData, EnquiryCallLogRequestData>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(data: Pair<EnquiryRequestData, EnquiryCallLogRequestData>?): Observable<StatusData2> {
        // A null pair or a null first element throws NullPointerException at !! while the
        // observable is being built.
        return enquiryRepository.requestEnquiryCallLog(data?.first!!, data.second)
    }
}
