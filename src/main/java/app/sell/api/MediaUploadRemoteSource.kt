/*
 * Implements media upload over SellerApi. Each call adds the "Bearer " prefix to the token, and
 * the upload streams the file as the request body.
 */
package app.sell.api

import au.com.sollatra.globalsellmodule.data.entity.media.MediaUploadUrlData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import sellerapi.SellerApi

class MediaUploadRemoteSource(private val globalRestApiService: SellerApi) : MediaUploadApi {

    override suspend fun <T : Any> uploadImage(
        auth: String,
        url: String,
        memberId: String,
        image: File
    ): T {
        // Every file is sent with the image/jpeg media type, whatever its actual format.
        val requestBody = image.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The url is passed on as given, without normalizeSellerApiUrl.
        return globalRestApiService.postGenericData("Bearer $auth", url, memberId, requestBody)
    }

    override suspend fun fetchUploadUrl(auth: String, memberId: String): MediaUploadUrlData {
        return globalRestApiService.getPhotoUploadUrl("Bearer $auth", memberId)
    }

    companion object

}
