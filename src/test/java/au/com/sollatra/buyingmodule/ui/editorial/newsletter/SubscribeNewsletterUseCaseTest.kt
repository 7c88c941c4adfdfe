/*
 * Runs the newsletter subscription use case over a real Retrofit retail API whose OkHttp
 * interceptor answers every call in-process with a chosen status and JSON body, and records each
 * request in asked. The use case sits on the detail repository and is given a dispatcher provider
 * on the IO dispatcher. The tests check the mapped success message with the method and path sent,
 * and that a refused call comes back as an error result.
 */
package au.com.sollatra.buyingmodule.ui.editorial.newsletter

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.repository.DetailBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import threading.DispatcherProvider

/** The newsletter sign-up under an article posts the subscription to the retail API. */
@RunWith(RobolectricTestRunner::class)
class SubscribeNewsletterUseCaseTest {

    /**
     * Every request the interceptor sees, in order. The success test expects exactly one.
     */
    private val asked = mutableListOf<Request>()

    /** The network edge: the retail server, answered in-process. */
    private fun useCase(code: Int, json: String): SubscribeNewsletterUseCase {
        // The interceptor never calls chain.proceed, so no network is touched. Each call gets the
        // given code and JSON with a placeholder reason phrase.
        val api = Retrofit.Builder()
            .baseUrl("https://retail.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                asked += chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RetailApi::class.java)
        // Both dispatchers are IO, so the use case's switch back to its ui dispatcher needs no
        // Android main looper inside runBlocking.
        val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.IO
            override val ui = Dispatchers.IO
        }
        return SubscribeNewsletterUseCase(DetailBaseRepositoryImpl(api), dispatchers)
    }

    @Test
    fun subscribesForTheTenantAndReturnsTheServersMessage() = runBlocking {
        // "sollatra" and "v1" are the tenant and API version. They should show up as the first two
        // segments of the request path.
        val result = useCase(200, """{"success":true,"message":"You're subscribed"}""").subscribeNewsletter("sollatra", "v1")
        assertEquals("You're subscribed", (result as Result2.Success).data!!.message)
        val request = asked.single()
        // Method and encoded path are compared together, for example "POST
        // /sollatra/v1/editorial/subscribe".
        assertEquals("POST /sollatra/v1/editorial/subscribe", "${request.method} ${request.url.encodedPath}")
    }

    @Test
    fun aRefusedSubscriptionComesBackAsAnError() = runBlocking {
        // A 401 with a JSON body must map to Result2.Error, not to a success carrying the body's
        // message.
        assertTrue(useCase(401, """{"message":"sign in"}""").subscribeNewsletter("sollatra", "v1") is Result2.Error)
    }
}
