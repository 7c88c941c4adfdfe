/*
 * Fetches media gallery data for a request's full URL through the query repository, on the
 * provider's ui dispatcher, and returns the repository's Result2 unchanged.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.mediagallery.usecase

import app.mapping.result.Result2
import app.media.gallery.MediaGalleryRequest
import app.mediagallery.model.MediaGalleryData
import threading.DispatcherProvider
import kotlinx.coroutines.withContext
import repository2.QueryRepository

open class GetMediaGalleryCoroutineUseCase(
    private val mediaGalleryRepository: QueryRepository,
    private val schedulerProvider: DispatcherProvider
) {


    suspend fun getMediaGalleryData(params: MediaGalleryRequest?): Result2<MediaGalleryData> = withContext(schedulerProvider.ui) {
        // A null request or a null fullUrl sends an empty string to fetch.
        mediaGalleryRepository.fetch(params?.fullUrl ?: "")
    }
}
