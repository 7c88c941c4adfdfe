/*
 * Retrofit endpoints for a video upload sent in parts: start the upload, send a part as raw
 * octet-stream bytes, and query a part's status, each at a full URL the caller supplies.
 */
package network2

import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.request.VideoUploadDataRequest
import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.response.VideoPartData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface VideoUploadService {
    @POST
    fun startUpload(@Url urlFile: String, @Body videoUploadDataRequest: VideoUploadDataRequest): Observable<VideoPartData>

    @POST
    @Headers("Content-Type: application/octet-stream")
    fun uploadPart(@Url urlFile: String, @Body file: RequestBody): Observable<VideoPartData>

    @GET
    fun getPartStatus(@Url urlFile: String): Observable<Response<Void>>
}
