/*
 * Checks PostCodeViewModel against FakeBackEnd: each test calls viewModel() to set how the server
 * answers and build the view model, then drives it through its public calls and waits on its
 * LiveData with await. The recorded calls are read back through requests, so each test checks both
 * what the screen shows and which requests it sent. The first test covers a search followed by a
 * save. The second covers cleared text, which sends nothing, and a failing search.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.postcode

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.common.viewdata.success.SuccessViewData
import media.upload.PostCodeSearchDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.PutPostCodeRequestData
import testing.FakeBackEnd
import testing.await
import testing.built

/** The profile's postcode screen searches suburbs by the typed text and saves the chosen one. */
@RunWith(RobolectricTestRunner::class)
class PostCodeViewModelTest {

    @get:Rule val backEnd = FakeBackEnd()

    /**
     * Each recorded (call, body) pair becomes one string, and trim drops the trailing space left
     * by an empty body, so a GET reads "GET /path".
     */
    private val requests get() = backEnd.asked.map { (call, body) -> "$call $body".trim() }

    private fun viewModel(searchCode: Int = 200): PostCodeViewModel {
        // Any PUT succeeds whatever searchCode is. Every other call gets the single Bondi suburb
        // when searchCode is 200, and otherwise that code with an error body, so searchCode = 500
        // fails searches but not saves.
        backEnd.answerFor = { (call, _) ->
            when {
                call.startsWith("PUT") -> 200 to """{"success":true}"""
                searchCode == 200 -> 200 to """[{"suburb":"Bondi","state":"NSW","postcode":"2026","displayValue":"Bondi NSW 2026"}]"""
                else -> searchCode to """{"message":"down"}"""
            }
        }
        return built<PostCodeViewModel>()
    }

    @Test
    fun searchesTheTypedSuburbThenSavesTheChoice() {
        val vm = viewModel()
        vm.onSearchTextChanged("Bondi")
        val found = await { vm.getSearchResultsData().value as? ViewResult.Success }
        val suburb = found.data.single().list!!.single()
        assertEquals("Bondi NSW 2026", suburb.displayValue)
        // The typed text is sent as the last path segment of the location request.
        assertEquals("GET /profile/api/${AppConfig.apiVersion()}/location/Bondi", requests.single())

        vm.putPostCode(PutPostCodeRequestData(suburb.suburb, suburb.postcode, suburb.state))
        val saved = await { vm.getSuccessData().value as? ViewResult.Success }
        assertEquals(SuccessViewData(true), saved.data)
        // Passing the request as the assertion message makes a failure print what was actually
        // sent.
        assertTrue(requests.last(), requests.last().startsWith("PUT /profile/api/${AppConfig.apiVersion()}/location {"))
        assertTrue(requests.last(), requests.last().contains("\"postcode\":\"2026\""))
    }

    @Test
    fun clearedTextShowsThePlaceholderWithoutAskingAndAFailedSearchShowsAnError() {
        val vm = viewModel(searchCode = 500)
        vm.onSearchTextChanged("")
        // Idling the main looper runs any work posted there; with empty text the result must be
        // the default placeholder and no request must be made.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PostCodeSearchDefaults.empty()), (vm.getSearchResultsData().value as ViewResult.Success).data)
        assertTrue(requests.isEmpty())

        vm.onSearchTextChanged("Bo")
        await { vm.getSearchResultsData().value as? ViewResult.Error }
        // Only the "Bo" search reached the server, because the cleared text asked nothing.
        assertEquals(1, requests.size)
    }
}
