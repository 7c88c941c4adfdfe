package app.image.transform

import android.graphics.Bitmap

import coil.size.Size

/**
 * An image transformation.
 */
interface ImageTransformer {

    /** Key that identifies this transformation. */
    val cacheKey: String

    /** Apply a transformation to [input] and return the result. */
    suspend fun transform(input: Bitmap, size: Size): Bitmap
}
