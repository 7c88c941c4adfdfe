/*
 * Looks up postcode data for a coordinate by unpacking an ApiLocationRequest into the repository's
 * fetchByLocation call, run on the provider's ui dispatcher.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.postcode.usecase

import threading.DispatcherProvider
import app.location.ApiLocationRequest
import app.mapping.result.Result2
import app.repository4.LocationRepository
import postcode.PostcodeData
import kotlinx.coroutines.withContext

open class GetPostCodeCoroutineUseCase(
        private val postcodeRepository: LocationRepository,
        private val schedulerProvider: DispatcherProvider
) {
    suspend fun getPostCodeData(postcodeRequestData: ApiLocationRequest): Result2<PostcodeData> {
        return withContext(schedulerProvider.ui) {
            // Only apiVersion, latitude and longitude from the request are passed on, in that
            // order.
            postcodeRepository.fetchByLocation(postcodeRequestData.apiVersion, postcodeRequestData.latitude, postcodeRequestData.longitude)
        }
    }
}
