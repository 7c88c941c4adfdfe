/*
 * Checks HMCPageViewModel over a real Retrofit HmcApi whose OkHttp interceptor answers every call
 * in-process and records it as "METHOD path body". A GET gets getBody and any other method gets
 * models, both with the same status code. The view model is built by reflection through built(),
 * which is given the repository that wraps this api. Each test sets the request data, calls
 * loadPageForRequest and polls pageStateFlow with awaitValue.
 */
package com.sollatra.hmc.ui.viewModel

import android.os.Looper
import app.detail.action.SelraNoMapper
import app.detail.action.SelraNoRouter
import app.hmc.api.GsonProvider
import app.hmc.api.HmcApi
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.sectionview.hmc.model.OptionsSectionVD
import com.sollatra.hmc.domain.model.HMCRequestData
import com.sollatra.hmc.domain.model.page.HMCOdometerPageVD
import com.sollatra.hmc.domain.model.page.HMCSelectionPageVD
import dagger.Lazy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.HmcRepository
import repository.HmcRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Help-Me-Choose step loads the page its URL names (a plain request) or posts the chosen
 * values to it and shows the page the answer carries; a page of no known type shows the empty
 * dialog with the screen's title and message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class HMCPageViewModelTest {

    /**
     * makes answers GETs as a bare page. models answers POSTs wrapped in a showPage action, whose
     * page the view model must unwrap to show "Which model?".
     */
    private val makes = """{"pageType":"hmcSelectionPage","title":"Add a car","heading":"Which make?",
        "submitKey":"make","options":[{"display":"Mazda","value":"mazda"},{"display":"Ford","value":"ford"}]}"""
    private val models = """{"actionType":"showPage","page":{"pageType":"hmcSelectionPage","heading":"Which model?",
        "submitKey":"model","options":[{"display":"CX-5","value":"cx5"}]}}"""

    /**
     * Filled from the OkHttp interceptor in call order and read by the test. Both view models in
     * the last test append to this one list.
     */
    private val requests = mutableListOf<String>()

    /** The network edge: the HMC server, answered in-process, read with the HMC API's Gson (NetworkModule). */
    private fun viewModel(code: Int = 200, getBody: String = makes): HMCPageViewModel {
        val api = Retrofit.Builder()
            .baseUrl("https://hmc.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                // The body is written into a Buffer to read it as text. A GET has no body, so
                // orEmpty gives "" and trim removes the trailing space.
                val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }.orEmpty()
                requests += "${request.method} ${request.url.encodedPath} $body".trim()
                // Response.Builder needs a message to build, so "x" is a placeholder; the status
                // code is what the tests vary.
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body((if (request.method == "GET") getBody else models).toResponseBody("application/json".toMediaType()))
                    .build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.createGsonBuilder().create()))
            .build().create(HmcApi::class.java)
        // Every HmcRepository parameter in the graph receives this one instance, so all calls go
        // through the interceptor above.
        return built(HMCPageViewModel::class.java, HmcRepositoryImpl(api)) as HMCPageViewModel
    }

    /**
     * The graph as Dagger builds it: each class through its widest public constructor, the HMC
     * repository given, the abstract action mapper through the class the app binds to it.
     */
    private fun built(type: Type, repository: HmcRepository): Any {
        // Reduces a parameter type to its class: Lazy<Foo> gives Lazy, a wildcard such as ?
        // extends Foo gives Foo, and a plain class stays as it is.
        val raw = ((type as? ParameterizedType)?.rawType ?: (type as? WildcardType)?.upperBounds?.first() ?: type) as Class<*>
        if (raw == Lazy::class.java || raw == Provider::class.java) {
            // Lazy and Provider parameters must be parameterized for this cast. Each get() on the
            // wrapper builds a new target, because nothing is cached.
            val target = (type as ParameterizedType).actualTypeArguments[0]
            return if (raw == Lazy::class.java) Lazy { built(target, repository) } else Provider { built(target, repository) }
        }
        if (raw == HmcRepository::class.java) return repository
        // A Kotlin object exposes its single instance in a public static INSTANCE field, so that
        // instance is returned instead of a new one being constructed.
        raw.fields.firstOrNull { it.name == "INSTANCE" }?.let { return it.get(null)!! }
        if (raw == SelraNoMapper::class.java) return built(SelraNoRouter::class.java, repository)
        // Only public constructors are considered, and synthetic ones such as Kotlin's
        // default-argument constructor are skipped. Among the rest, the one with the most
        // parameters is used. A class with no public constructor, such as an interface other than
        // those handled above, fails here.
        val constructor = raw.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }
            ?: error("no constructor: $type")
        // Generic parameter types keep their type arguments, so a Lazy<Foo> parameter still
        // reaches the Lazy branch when built recursively.
        return constructor.newInstance(*constructor.genericParameterTypes.map { built(it, repository) }.toTypedArray())
    }

    /**
     * Runs up to 500 rounds of idling the main looper, reading the value and sleeping 10 ms,
     * roughly five seconds of sleep in all. It returns the first non-null read.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /**
     * Fails with a ClassCastException if the current page is not a selection page.
     */
    private fun page(vm: HMCPageViewModel) =
        awaitValue { vm.pageStateFlow.value as? ViewResult.Success }.data as HMCSelectionPageVD

    @Test
    fun loadsTheStepThenPostsTheChoiceAndShowsTheNextStep() {
        val vm = viewModel()
        // With no parameters the step is loaded with a plain GET of the URL's path.
        vm.setRequestParams(HMCRequestData("https://hmc.example/hmc/v1/add-car"))
        vm.loadPageForRequest()
        val first = page(vm)
        assertEquals("Which make?", first.heading)
        assertEquals(listOf("Mazda", "Ford"), (first.options as OptionsSectionVD).options!!.map { it?.display })
        assertEquals("GET /hmc/v1/add-car", requests.single())

        // With parameters the same kind of step is POSTed, and the map is sent as the JSON body,
        // here {"make":"mazda"}.
        vm.setRequestParams(HMCRequestData("https://hmc.example/hmc/v1/add-car/next", hashMapOf("make" to "mazda")))
        vm.loadPageForRequest()
        // pageStateFlow still holds the first page at this point, so page(vm) alone could return
        // it at once. Waiting for the second request first avoids reading that stale state.
        awaitValue { requests.getOrNull(1) }
        assertEquals("""POST /hmc/v1/add-car/next {"make":"mazda"}""", requests[1])
        assertEquals("Which model?", page(vm).heading)
    }

    @Test
    fun anOdometerPageWithNoFormGroupShowsWithNoFields() {
        // An odometer page with no items must still map, and its form section list must be empty.
        val vm = viewModel(getBody = """{"pageType":"hmcOdometerCapture","title":"Odometer"}""")
        vm.setRequestParams(HMCRequestData("https://hmc.example/hmc/v1/add-car"))
        vm.loadPageForRequest()
        val page = awaitValue { vm.pageStateFlow.value as? ViewResult.Success }.data as HMCOdometerPageVD
        assertEquals("Odometer", page.title)
        assertEquals(0, page.formSectionList.size)
    }

    @Test
    fun aPageOfNoKnownTypeShowsTheEmptyDialogAndAFailureAnError() {
        val vm = viewModel(getBody = """{"pageType":"somethingNew"}""")
        // The title and message are set before loading because the EmptyState result carries them
        // as its error texts.
        vm.setTitle("Nothing here")
        vm.setMessage("Try again later")
        vm.setRequestParams(HMCRequestData("https://hmc.example/hmc/v1/add-car"))
        vm.loadPageForRequest()
        val empty = awaitValue { vm.pageStateFlow.value as? ViewResult.EmptyState }
        assertEquals("Nothing here", empty.errorTitle)
        assertEquals("Try again later", empty.errorMessage)

        // A separate view model gets status 500 for every call, and its failure must surface as
        // ViewResult.Error.
        val failing = viewModel(code = 500)
        failing.setRequestParams(HMCRequestData("https://hmc.example/hmc/v1/add-car"))
        failing.loadPageForRequest()
        awaitValue { failing.pageStateFlow.value as? ViewResult.Error }
    }
}
