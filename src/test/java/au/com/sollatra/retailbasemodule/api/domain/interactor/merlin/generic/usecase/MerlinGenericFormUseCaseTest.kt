/*
 * Builds a MerlinGenericFormUseCase on a real Retrofit PostRequestApi. Its OkHttp client ends in
 * an interceptor that answers every request itself, so nothing leaves the process. The interceptor
 * records each request with its body text in asked, in call order, and always replies with the
 * same JSON body under the status code the test chose. Tests then read the recorded method, path
 * and x-csn-client-store header, and the Result2 type the use case returns.
 */
package au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase

import app.gson.GsonFactory
import app.mapping.result.Result2
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.globalapp.EnvironmentEndpoints
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.MerlinGenericFormRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.retail.PostRequestApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import threading.DispatcherProvider

/** A server-described (Merlin) screen loads its form and submits it to the URLs the server gave. */
@RunWith(RobolectricTestRunner::class)
class MerlinGenericFormUseCaseTest {

    /**
     * Each entry is a request and its body as UTF-8 text, or an empty string for a bodiless GET.
     */
    private val asked = mutableListOf<Pair<Request, String>>()

    /** The network edge: the Merlin server, answered in-process; the client as DefaultRetailModule builds it. */
    private fun useCase(code: Int): MerlinGenericFormUseCase {
        // The recorded paths show the full URLs given to getForm and postForm are the ones
        // requested, not this base.
        val api = Retrofit.Builder()
            .baseUrl("https://merlin.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                // The body is written into a fresh Buffer to read it as text, so the recorded copy
                // matches what was sent.
                asked += request to (request.body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() } ?: "")
                // OkHttp's Response.Builder needs a request, protocol, code and message. A 500
                // here makes Retrofit report failure, which the use case returns as Result2.Error.
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("Server Error")
                    .body("""{"metaData":[],"scopes":["garage"]}""".toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.newBuilder().setLenient().create()))
            .build().create(PostRequestApi::class.java)
        val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.IO
            // Unconfined lets work dispatched to ui run on the calling thread inside runBlocking.
            override val ui = Dispatchers.Unconfined
        }
        return MerlinGenericFormUseCase(MerlinGenericFormRepositoryImpl(api), dispatchers)
    }

    @Test
    fun loadsTheFormWithTheStoreHeaderAndSubmitsItsBody() = runBlocking {
        val forms = useCase(200)
        val form = forms.getForm("https://merlin.example/forms/odometer", "store-1")
        assertEquals(listOf("garage"), (form as Result2.Success).data!!.scopes)
        // Entry 0 is the GET, entry 1 the POST with a store, and entry 2 the POST with an empty
        // store.
        val (get, _) = asked[0]
        assertEquals("GET /forms/odometer store-1", "${get.method} ${get.url.encodedPath} ${get.header("x-csn-client-store")}")

        val body = """{"odometer":"12000"}""".toRequestBody("application/json".toMediaType())
        assertTrue(forms.postForm("https://merlin.example/forms/odometer/submit", body, "store-1") is Result2.Success)
        assertTrue(forms.postForm("https://merlin.example/forms/odometer/submit", body, "") is Result2.Success)
        val (withStore, sent) = asked[1]
        assertEquals("POST /forms/odometer/submit store-1", "${withStore.method} ${withStore.url.encodedPath} ${withStore.header("x-csn-client-store")}")
        assertEquals("""{"odometer":"12000"}""", sent)
        // An empty store header posts without one.
        assertNull(asked[2].first.header("x-csn-client-store"))
    }

    @Test
    fun aServerFailureComesBackAsAnError() = runBlocking {
        // The store argument is left to its default here.
        val result = useCase(500).postForm("https://merlin.example/forms/x", "{}".toRequestBody())
        assertTrue(result is Result2.Error)
    }

    /** The Merlin enquiry form's client, as RetrofitModule builds it, sits on the app's API host. */
    @Test
    fun theEnquiryFormClientIsBuiltOnTheApiHost() {
        // The client's base URL must equal the release API URL from EnvironmentEndpoints.
        val retrofit = app.di.network.RetrofitModule().createRetrofit(OkHttpClient())
        assertEquals(EnvironmentEndpoints().getBaseApiUrl(BuildEnvironmentToggle.RELEASE), retrofit.baseUrl().toString())
    }
}
