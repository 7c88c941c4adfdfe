/*
 * Tests GarageViewModel with every collaborator built by reflection. The member-vehicles API is
 * answered by an OkHttp interceptor that records each request as method, path and body in
 * requests. viewModel wires the interceptor into a Retrofit MyAccountApi, wraps it in
 * GetMyAccountDataRepository and hands it to built, which constructs the view model's graph.
 * awaitValue runs the main looper until a LiveData value appears, and each test then checks the
 * posted values and the recorded requests.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel

import android.os.Looper
import app.api.account.GsonProvider
import app.api.account.MyAccountApi
import app.detail.action.SelraNoMapper
import app.detail.action.SelraNoRouter
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.util.commonResources.State
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import dagger.Lazy
import datasource.MyAccountDataSource
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import threading.DispatcherProvider

/**
 * The garage lists the member's cars from the garage page and deletes an owner review through
 * its action's id; a car found through Help-Me-Choose is added under the API version its URL names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class GarageViewModelTest {

    /**
     * Two cars, only the first with a subtitle, served for every GET.
     */
    private val garage = """{"title":"My garage","items":[
        {"title":"2019 Mazda 3","subtitle":"Primary car"},{"title":"2015 Ford Ranger"}]}"""

    /**
     * JUnit creates a new test instance per test, so this list starts empty each time and holds
     * only that test's requests.
     */
    private val requests = mutableListOf<String>()

    /** The network edge: the member-vehicles server, answered in-process. */
    private fun viewModel(code: Int = 200): GarageViewModel {
        val api = Retrofit.Builder()
            .baseUrl("https://account.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                // Copies the request body into a buffer to read it as UTF-8; a request without a
                // body gives an empty string, and trim then drops the trailing space.
                val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }.orEmpty()
                requests += "${request.method} ${request.url.encodedPath} $body".trim()
                // GET gets the garage page and DELETE a success flag; any other method, such as
                // the add's POST, gets a showGarage action.
                val json = when {
                    request.method == "GET" -> garage
                    request.method == "DELETE" -> """{"success":true}"""
                    else -> """{"actionType":"showGarage","id":"car9"}"""
                }
                // The given code applies to every reply, so code 500 fails each call while still
                // sending a JSON body.
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGsonBuilder().create()))
            .build().create(MyAccountApi::class.java)
        // The repository is passed down, so every dependency that asks for it gets this same
        // instance.
        return built(GarageViewModel::class.java, GetMyAccountDataRepository(api)) as GarageViewModel
    }

    /**
     * The graph as Dagger builds it: each class through its widest public constructor, the account
     * repository given, the abstract action mapper through the class the app binds to it.
     */
    private fun built(type: Type, repository: GetMyAccountDataRepository): Any {
        // Reduces a parameterised type to its raw class and a wildcard to its first upper bound,
        // for example List<X> to List and ? extends X to X.
        val raw = ((type as? ParameterizedType)?.rawType ?: (type as? WildcardType)?.upperBounds?.first() ?: type) as Class<*>
        // Lazy and Provider become wrappers that build their target on each get, so nothing is
        // built until asked.
        if (raw == Lazy::class.java || raw == Provider::class.java) {
            val target = (type as ParameterizedType).actualTypeArguments[0]
            return if (raw == Lazy::class.java) Lazy { built(target, repository) } else Provider { built(target, repository) }
        }
        // The repository and its data-source interface both resolve to the one repository given.
        if (raw == GetMyAccountDataRepository::class.java || raw == MyAccountDataSource::class.java) return repository
        // Unconfined dispatchers run the view model's io and ui work on the calling thread until
        // its first suspension.
        if (raw == DispatcherProvider::class.java) return object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val ui = Dispatchers.Unconfined
        }
        // A Kotlin object is used through its INSTANCE field rather than constructed.
        raw.fields.firstOrNull { it.name == "INSTANCE" }?.let { return it.get(null)!! }
        // The abstract mapper is built as SelraNoRouter.
        if (raw == SelraNoMapper::class.java) return built(SelraNoRouter::class.java, repository)
        // Takes the public constructor with the most parameters, ignoring synthetic ones, and
        // builds each argument recursively. A class with no public constructor fails with its type
        // in the message.
        val constructor = raw.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }
            ?: error("no constructor: $type")
        return constructor.newInstance(*constructor.genericParameterTypes.map { built(it, repository) }.toTypedArray())
    }

    /**
     * Idles the main looper up to 500 times, about five seconds with the 10 ms sleeps, and returns
     * the first non-null reading.
     */
    private fun <T> awaitValue(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun listsTheCarsAndDeletesAnOwnerReviewByItsActionId() {
        val vm = viewModel()
        vm.loadGarage()
        val page = awaitValue { vm.garageData.value as? ViewResult.Success }.data!!
        assertEquals("My garage", page.title)
        assertEquals(listOf("2019 Mazda 3", "2015 Ford Ranger"), page.items!!.map { it.title })
        // garageViewData must keep the same page that garageData posted.
        assertEquals(page, vm.garageViewData)
        // The GET has no body, so its record is just method and path, and it must be the only
        // request so far.
        assertEquals("GET /member-vehicles/api/v1/garage-page", requests.single())

        // The action's id is the path deleted, so /owner-reviews/r1 becomes DELETE
        // /owner-reviews/r1.
        vm.deleteGaragePelvoFen(MyAccountSelraNo(actionType = "deleteReview", id = "/owner-reviews/r1"))
        assertEquals(true, awaitValue { vm.deleteResult.value as? ViewResult.Success }.data!!.isSuccess)
        assertEquals("DELETE /owner-reviews/r1", requests.last())

        // An action with no id must send nothing, so the count stays at the GET and the DELETE.
        vm.deleteGaragePelvoFen(MyAccountSelraNo(actionType = "deleteReview"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, requests.size)
    }

    @Test
    fun aCarFromHelpMeChooseIsAddedUnderTheVersionOfItsUrl() {
        val vm = viewModel()
        val added = vm.addCarState()
        // An active observer is attached first, so the state posted by the add can be read from
        // value.
        added.observeForever { }
        // The /api/v2/ in the URL selects the add path /member-vehicles/api/v2/vehicle/add, and
        // the map's entries go in the JSON body.
        vm.addGarageVehicleHMC(hashMapOf("spec" to "SPEC-1", "rego" to "ABC123", "odometer" to "42000"),
            "https://hmc.example/api/v2/garage")
        assertTrue(awaitValue { added.value as? State.Success } is State.Success)
        val post = requests.single()
        assertTrue(post, post.startsWith("POST /member-vehicles/api/v2/vehicle/add {"))
        assertTrue(post, post.contains("\"rego\":\"ABC123\"") && post.contains("\"odometer\":\"42000\""))

        // The same call with /api/v1/ in the URL must post to the v1 add path.
        vm.addGarageVehicleHMC(hashMapOf("spec" to "SPEC-2"), "https://hmc.example/api/v1/garage")
        awaitValue { requests.getOrNull(1) }
        assertTrue(requests[1], requests[1].startsWith("POST /member-vehicles/api/v1/vehicle/add"))
    }

    @Test
    fun aFailedLoadPostsAnErrorAndKeepsNoGarage() {
        // Every reply is a 500, so the load posts an Error and no page is kept.
        val vm = viewModel(code = 500)
        vm.loadGarage()
        awaitValue { vm.garageData.value as? ViewResult.Error }
        assertNull(vm.garageViewData)
    }
}
