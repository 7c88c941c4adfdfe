/*
 * Wraps the media endpoints in cold flows that each emit one result per collection. Nothing here
 * links the three calls, so callers pass the URLs and bodies themselves. Both upload methods take
 * an untyped response, turn it into a Gson tree and read it back into a typed model with the Gson
 * built by MinoLioRestAPIGsonManager.
 */
package au.com.sollatra.globalsellmodule.domain.usecase

import app.sell.api.AuthorizedRestApi
import app.sell.api.MediaUploadApi
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.media.MediaUploadUrlData
import au.com.sollatra.globalsellmodule.data.entity.media.PhotoUploadData
import app.extensions.encodingName
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

@Instrumented
class PhotoMediaUseCase(
    private val repository: AuthorizedRestApi,
    private val mediaRepository: MediaUploadApi
) {

    suspend fun getMediaUploadURL(
        auth: String,
        memberId: String
    ): Flow<MediaUploadUrlData> = flow {
        // The request runs only when the flow is collected, and it runs again on each collection.
        emit(mediaRepository.fetchUploadUrl(auth, memberId))
    }

    suspend fun postPhotoToBeUpload(
        auth: String,
        url: String,
        memberId: String,
        image: File
    ): Flow<PhotoUploadData> = flow {
        val response = mediaRepository.uploadImage<Any>(auth, url, memberId, image)
        // getAsJsonObject throws if the response serializes to something other than a JSON object,
        // such as null, a list or a primitive.
        val jsonObject: JsonObject = Gson().toJsonTree(response).getAsJsonObject()
        // The !! turns a null parse result into a NullPointerException thrown to the collector.
        emit(
            MinoLioRestAPIGsonManager.create().create()
                .fromJson(jsonObject, PhotoUploadData::class.java)!!
        )
    }

    suspend fun uploadPhotoUrl(
        auth: String,
        uri: String,
        memberId: String,
        bodyRequest: JSONObject
    ): Flow<TypeData> = flow {
        // The body is the JSONObject's compact text, sent with a JSON media type whose charset
        // name comes from encodingName.
        val jSONDataRequest =
            bodyRequest.toString().toRequestBody("application/json; charset=${String.encodingName()}".toMediaTypeOrNull())
        val response = repository.postRequest<Any>(auth, uri, memberId, jSONDataRequest)
        val jsonObject: JsonObject = Gson().toJsonTree(response).getAsJsonObject()
        emit(
            MinoLioRestAPIGsonManager.create().create()
                .fromJson(jsonObject, TypeData::class.java)!!
        )
    }

}
