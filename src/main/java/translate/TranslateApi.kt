/*
 * Declares a single Retrofit POST to the translate endpoint. Its path begins with the API version,
 * it sends a MediaSource as the body, and it emits a DeepLinkResponse.
 */
package translate

import com.newrelic.agent.android.instrumentation.Instrumented
import data.media.MediaSource
import deeplink.DeepLinkResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

@Instrumented
interface TranslateApi {

    @POST("{apiVersion}/translate")
    fun translate(@Path("apiVersion") apiVersion: String, @Body deepLinkRequestData: MediaSource): Observable<DeepLinkResponse>

}
