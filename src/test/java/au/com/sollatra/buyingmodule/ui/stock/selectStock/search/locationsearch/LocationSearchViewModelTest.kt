/*
 * Tests LocationSearchViewModel through the real use case, repository and mapper, with Retrofit's
 * OkHttp client answered by an interceptor instead of a network. viewModel builds that chain with
 * a chosen status and JSON body and records every requested URL in asked. results pumps the main
 * looper until a Success appears, then flattens its rows. The first test checks the listed row and
 * the query that the typed text and currentLocation produce; the second checks the EMPTY,
 * NOT_MATCHING and ERROR rows.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch

import android.os.Looper
import app.locationsearch.LocationSearchResultViewData
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationItemType
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.locationsearch.LocationSearchBaseRepositoryImpl
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi
import au.com.sollatra.retailbasemodule.api.domain.interactor.locationsearch.usecase.GetLocationSearchUseCase
import kotlinx.coroutines.Dispatchers
import mapper.LocationSearchResultMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import threading.DispatcherProvider

/** The location search asks the server for the typed place and lists what it finds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class LocationSearchViewModelTest {

    /**
     * URLs seen by the interceptor, in order, shared by every view model that one test instance
     * builds; JUnit makes a fresh instance for each test method, so the list starts empty.
     */
    private val asked = mutableListOf<okhttp3.HttpUrl>()

    /** The network edge: the retail server's location search, answered in-process. */
    private fun viewModel(code: Int, json: String): LocationSearchViewModel {
        val api = Retrofit.Builder()
            .baseUrl("https://retail.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                asked += chain.request().url
                // The interceptor never calls chain.proceed, so no request leaves the process;
                // every call gets the same status code and body, and a non-2xx code reaches
                // Retrofit as an HTTP error.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body(json.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RetailApi::class.java)
        // io runs the request on real background threads, so the result arrives asynchronously and
        // results has to poll for it.
        val dispatchers = object : DispatcherProvider {
            override val io = Dispatchers.IO
            override val ui = Dispatchers.Unconfined
        }
        return LocationSearchViewModel(
            GetLocationSearchUseCase(LocationSearchBaseRepositoryImpl(api), dispatchers),
            LocationSearchResultMapper()
        )
    }

    private fun results(vm: LocationSearchViewModel): List<Any?> {
        // Up to 500 rounds of looper idling plus a 10 ms sleep, about five seconds, before failing
        // with "no result".
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (vm.resultLiveData.value as? ViewResult.Success<LocationSearchResultViewData>)?.let { found ->
                return found.data.resultLocationSearch.map {
                    // ITEM rows become their displayName and any other row becomes its type, so
                    // one list can compare matches and status rows alike.
                    if (it.locationItemType == LocationItemType.ITEM) it.displayName else it.locationItemType
                }
            }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    @Test
    fun searchesTheTypedPlaceWithinTheCurrentCriteria() {
        val vm = viewModel(200, """{"result":[{"action":"(Location.Suburb.Bondi.)","isMultiSelect":true,
            "nodeType":"Suburb","name":"Bondi","displayName":"Bondi, NSW 2026"}]}""")
        // Set before updateSearchText so it is in place when the request is built; the test then
        // finds it as the p query parameter.
        vm.currentLocation = "(Make.Toyota.)"
        vm.updateSearchText("Bondi")
        assertEquals(listOf("Bondi, NSW 2026"), results(vm))
        // single() also fails if one typed text fired more than one search.
        val url = asked.single()
        assertTrue(url.toString(), url.encodedPath.endsWith("/v1/stock/location-search"))
        assertEquals("Bondi", url.queryParameter("searchText"))
        assertEquals("(Make.Toyota.)", url.queryParameter("p"))
    }

    @Test
    fun blankTextNoMatchAndFailureEachShowTheirRow() {
        // Status 200 with an empty result list; the blank-text step must not reach it, since asked
        // has to stay empty.
        val vm = viewModel(200, """{"result":[]}""")
        vm.updateSearchText("")
        assertEquals(listOf(LocationItemType.EMPTY), results(vm))
        assertTrue(asked.isEmpty())

        // Clears the previous Success so results waits for the next one instead of returning the
        // EMPTY row again.
        vm.resultLiveData.value = null
        vm.updateSearchText("Zzz")
        assertEquals(listOf(LocationItemType.NOT_MATCHING), results(vm))

        // A second view model whose every call answers 500; it records into the same asked list.
        val failing = viewModel(500, """{"message":"down"}""")
        failing.updateSearchText("Bondi")
        assertEquals(listOf(LocationItemType.ERROR), results(failing))
    }
}
