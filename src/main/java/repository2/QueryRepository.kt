/*
 * Declares a suspending fetch of media gallery data for a URL query, returned wrapped in Result2.
 */
package repository2

import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import app.mediagallery.model.MediaGalleryData
import app.mapping.result.Result2

interface QueryRepository : BaseRepository {
    suspend fun fetch(urlQuery: String): Result2<MediaGalleryData>
}
