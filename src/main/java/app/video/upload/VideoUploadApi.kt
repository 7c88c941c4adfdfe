/*
 * Declares the three calls of a video upload: create the upload, send a part as a request body,
 * and check the status. Each call takes a full URL and returns a Flowable.
 */
package app.video.upload

import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.request.VideoUploadDataRequest
import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.response.VideoPartData
import io.reactivex.Flowable
import okhttp3.RequestBody

interface VideoUploadApi {

    fun uploadVideoPart(url: String, file: RequestBody): Flowable<VideoPartData>

    fun checkUploadStatus(url: String): Flowable<Boolean>

    fun createVideoUpload(url: String, videoUploadDataRequest: VideoUploadDataRequest) : Flowable<VideoPartData>

}
