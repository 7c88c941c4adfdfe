/*
 * Declares two media calls: fetching upload URL data for a member, and posting an image file to a
 * given URL.
 */
package app.sell.api

import au.com.sollatra.globalsellmodule.data.entity.media.MediaUploadUrlData
import java.io.File

interface MediaUploadApi {

    suspend fun <T : Any> uploadImage(
        auth: String,
        url: String,
        memberId: String,
        image: File
    ): T

    suspend fun fetchUploadUrl(auth: String, memberId: String): MediaUploadUrlData

}
