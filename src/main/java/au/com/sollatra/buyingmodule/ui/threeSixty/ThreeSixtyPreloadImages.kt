/*
 * Warms Coil's shared image loader with one request per URL. enqueue returns without waiting, so
 * the loop ends before any download completes.
 */
package au.com.sollatra.buyingmodule.ui.threeSixty

import android.content.Context
import coil.Coil
import coil.request.ImageRequest

internal suspend fun preloadImages(context: Context, imageUrls: List<String>) {
    val imageLoader = Coil.imageLoader(context)
    for (imageUrl in imageUrls) {
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .build()
        imageLoader.enqueue(request)
    }
}
