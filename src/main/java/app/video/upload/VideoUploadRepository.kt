/*
 * Implements the upload API by passing each call to VideoUploadService and converting the result
 * into a Flowable with a buffering backpressure strategy. The status check reduces the raw HTTP
 * response to a Boolean.
 */
package app.video.upload

import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.request.VideoUploadDataRequest
import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.response.VideoPartData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import network2.ApiErrorHandler
import network2.VideoUploadService
import okhttp3.RequestBody
import retrofit2.Response

class VideoUploadRepository (ugvApiService: VideoUploadService) : ApiErrorHandler(), VideoUploadApi {

    private val apiService: VideoUploadService = ugvApiService

    override fun uploadVideoPart(url: String, file: RequestBody): Flowable<VideoPartData> {
        return apiService.uploadPart(url, file).toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun checkUploadStatus(url: String): Flowable<Boolean> {
        // Example: a 200 reply maps to true and a 202 reply to false. A 404 is passed to
        // handleErrorResponse.
        return apiService.getPartStatus(url).map(::isSuccessfulResponse).toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun createVideoUpload(url: String, videoUploadDataRequest: VideoUploadDataRequest): Flowable<VideoPartData> {
        return apiService.startUpload(url, videoUploadDataRequest).toFlowable(BackpressureStrategy.BUFFER)
    }

    // Only 200 counts as done; 201 and 202 yield false, other codes go to the error handler
    private fun isSuccessfulResponse(response: Response<*>) : Boolean{
        if (response.raw().code in 200..202) {
            return 200 == response.raw().code
        } else {
            // If handleErrorResponse returns without throwing, the method falls through to false.
            handleErrorResponse(response)
        }
        return false
    }

}
