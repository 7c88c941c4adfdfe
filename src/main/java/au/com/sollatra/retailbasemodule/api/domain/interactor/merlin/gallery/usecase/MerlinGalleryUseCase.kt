package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.gallery.usecase

import threading.DispatcherProvider
import app.gallery.repository.MerlinGalleryRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryData
import kotlinx.coroutines.withContext
import app.mapping.result.Result2

@Instrumented
open class MerlinGalleryUseCase(
    private val galleryRepository: MerlinGalleryRepository,
    private val schedulerProvider: DispatcherProvider,
) {
    /**
     * Switches to the provider's io dispatcher so callers on the main thread don't block; the ids
     * are passed to the repository unchecked.
     */
    suspend fun getGallery(stockId: String, itemId: String): Result2<MerlinGalleryData> = withContext(schedulerProvider.io) {
        return@withContext galleryRepository.fetchGallery(
            stockId,
            itemId,
        )
    }
}
