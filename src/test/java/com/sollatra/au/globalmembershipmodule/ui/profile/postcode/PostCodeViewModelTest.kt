package com.sollatra.au.globalmembershipmodule.ui.profile.postcode

import android.os.Looper
import app.api.ProfileApi
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.common.viewdata.success.SuccessViewData
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPostCodeUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostCodeUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PutPostCodeUseCase
import dordador.mapper.ButtonMapper
import dordador.mapper.ValidatorsItemMapper
import dordador.mapping2.ActionDordaDorMapper
import media.upload.PostCodeSearchDefaults
import membership.profile.mapper.ActionMembershipDataMapper
import membership.profile.mapper.PostCodeSearchViewDataMapper
import membership.profile.mapper.PostCodeSearchedDataMapper
import membership.profile.mapper.PostCodeViewDataMapper
import membership.profile.mapper.TextBoxDataMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import request.PutPostCodeRequestData
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import success.SuccessViewDataMapper
import tracking.TrackingViewDataMapper

/** D28: the profile's postcode screen searches suburbs by the typed text and saves the chosen one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class PostCodeViewModelTest {

    private val requests = mutableListOf<String>()

    /** The network edge: the profile server, answered in-process. */
    private fun api(searchCode: Int = 200) = Retrofit.Builder()
        .baseUrl("https://profile.example/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }.orEmpty()
            requests += "${request.method} ${request.url.encodedPath} $body".trim()
            val (code, json) = when (request.method) {
                "PUT" -> 200 to """{"success":true}"""
                else -> searchCode to (if (searchCode == 200) """[{"suburb":"Bondi","state":"NSW","postcode":"2026",
                    "displayValue":"Bondi NSW 2026"}]""" else """{"message":"down"}""")
            }
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("x")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(ProfileApi::class.java)

    private fun viewModel(api: ProfileApi): PostCodeViewModel {
        val repository = GlobalProfileDataRepository(api)
        val tracking = TrackingViewDataMapper()
        return PostCodeViewModel(
            PostCodeUseCase(repository, PostCodeViewDataMapper(TextBoxDataMapper(ValidatorsItemMapper()),
                ButtonMapper(ActionDordaDorMapper(tracking)), ActionMembershipDataMapper(tracking))),
            GetPostCodeUseCase(repository, PostCodeSearchViewDataMapper(PostCodeSearchedDataMapper())),
            PutPostCodeUseCase(repository, SuccessViewDataMapper())
        )
    }

    private fun <T> awaitValue(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun searchesTheTypedSuburbThenSavesTheChoice() {
        val vm = viewModel(api())
        vm.onSearchTextChanged("Bondi")
        val found = awaitValue { vm.getSearchResultsData().value as? ViewResult.Success }
        val suburb = found.data.single().list!!.single()
        assertEquals("Bondi NSW 2026", suburb.displayValue)
        assertEquals("GET /profile/api/${AppConfig.apiVersion()}/location/Bondi", requests.single())

        vm.putPostCode(PutPostCodeRequestData(suburb.suburb, suburb.postcode, suburb.state))
        val saved = awaitValue { vm.getSuccessData().value as? ViewResult.Success }
        assertEquals(SuccessViewData(true), saved.data)
        assertTrue(requests.last(), requests.last().startsWith("PUT /profile/api/${AppConfig.apiVersion()}/location {"))
        assertTrue(requests.last(), requests.last().contains("\"postcode\":\"2026\""))
    }

    @Test
    fun clearedTextShowsThePlaceholderWithoutAskingAndAFailedSearchShowsAnError() {
        val vm = viewModel(api(searchCode = 500))
        vm.onSearchTextChanged("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PostCodeSearchDefaults.empty()), (vm.getSearchResultsData().value as ViewResult.Success).data)
        assertTrue(requests.isEmpty())

        vm.onSearchTextChanged("Bo")
        awaitValue { vm.getSearchResultsData().value as? ViewResult.Error }
        assertEquals(1, requests.size)
    }
}
