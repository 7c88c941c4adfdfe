/*
 * Gets enquiry form data by forwarding a URL, a header string and a serializable body map to the
 * Merlin data-list repository, and returns its Result2 of MerlinDataListData.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.enquiryForm.usecase

import app.mapping.result.Result2
import app.repository.merlin.MerlinDataListRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import threading.DispatcherProvider
import java.io.Serializable
import java.util.HashMap
import kotlinx.coroutines.withContext

class GetMerlinEnquiryUseCase(
    private val bcnaRepository: MerlinDataListRepository,
    private val schedulerProvider: DispatcherProvider
) {
    /**
     * Url, header and body are passed to the repository unchanged. The call runs
     * on the io dispatcher.
     */
    suspend fun getEnquiryFormData(
        url: String,
        header: String,
        body: HashMap<String, Serializable>
    ): Result2<MerlinDataListData> = withContext(schedulerProvider.io) {
        // No error mapping happens here, so whatever Result2 the repository builds, success or
        // error, reaches the caller as is.
        bcnaRepository.fetchMerlinDataList(
            url,
            header,
            body
        )
    }
}
