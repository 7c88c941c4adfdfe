/*
 * Checks the search view model's save, load and delete calls against a fake back end, asserting on
 * both the values it posts and the requests recorded. Each test builds the view model through
 * built, calls an action, then uses await, which pumps the main looper until a LiveData holds
 * Success or Error. Because await stops at the first finished value, tests clear or guard the
 * LiveData before a second action, so a leftover result can't end the wait.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel

import android.os.Looper
import app.result.ViewResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.built

/** The search screen saves the search the user built, with the alerts chosen, and manages the saved list. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    /**
     * Each request is recorded as a pair of "METHOD path" and body text, which is why entries of
     * backEnd.asked destructure into call and body.
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> "${exchange.requestMethod} ${exchange.requestURI.path}" to exchange.requestBody.reader().readText() }

    /** The view model as the app's component builds it for the search screen. */
    private fun viewModel() = built<SearchViewModel>()

    /**
     * Polls at most 500 times, idling the main looper and sleeping 10 ms each round, so about five
     * seconds pass before it gives up. A null or Start value keeps it waiting, and running out
     * throws instead of returning.
     */
    private fun <T> await(read: () -> ViewResult<T>?): ViewResult<T> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.takeIf { it is ViewResult.Success || it is ViewResult.Error }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    @Test
    fun savesTheSearchWithTheChosenAlerts() {
        backEnd.answer = 200 to """{"success":true}"""
        val vm = viewModel()
        vm.saveSearchItem("Toyotas", "(Make.Toyota.)", emailAlertEnable = true, appAlertEnable = false)
        assertTrue(await { vm.saveResult.value } is ViewResult.Success)
        val (call, body) = backEnd.asked.single()
        assertTrue(call, call.startsWith("PUT ") && call.endsWith("/saved-searches/api/v2/list"))
        val sent = JSONObject(body)
        assertEquals("Toyotas", sent.getString("name"))
        assertEquals("(Make.Toyota.)", sent.getString("searchContext"))
        // With only email chosen, alertsEnabled holds that single flag. With both chosen, the
        // flags are joined by a comma.
        assertEquals("email_alert", sent.getString("alertsEnabled"))
        assertTrue(sent.getString("id").isNotEmpty())

        vm.saveSearchItem("Both", "(Make.Ford.)", emailAlertEnable = true, appAlertEnable = true)
        // The value is ignored until a second call is recorded, so the Success left by the first
        // save can't end this wait.
        await { vm.saveResult.value.takeIf { backEnd.asked.size == 2 } }
        assertEquals("email_alert,app_alert", JSONObject(backEnd.asked[1].second).getString("alertsEnabled"))
        assertTrue(JSONObject(backEnd.asked[1].second).getString("id") != sent.getString("id"))
    }

    @Test
    fun deletingASavedSearchDropsItFromTheListShown() {
        backEnd.answer = 200 to """{"title":"Saved searches","items":[{"id":"s1","title":"Toyotas"},{"id":"s2","title":"Fords"}]}"""
        val vm = viewModel()
        vm.loadSavedSearchList(isProgressVisible = true)
        assertEquals(listOf("Toyotas", "Fords"),
            (await { vm.savedSearchListLiveData.value } as ViewResult.Success).data!!.items!!.map { it.title })

        backEnd.answer = 200 to """{"success":true}"""
        // Clearing the list first makes await wait for the list posted after the delete, not the
        // one already loaded.
        vm.savedSearchListLiveData.value = null
        vm.deleteSavedSearchItem("s1")
        assertEquals(listOf("Fords"),
            (await { vm.savedSearchListLiveData.value } as ViewResult.Success).data!!.items!!.map { it.title })
        assertTrue(backEnd.asked.last().first, backEnd.asked.last().first.matches(Regex("DELETE .*/saved-searches/api/v2/list/s1")))

        backEnd.answer = 500 to """{"message":"down"}"""
        vm.deleteResult.value = null
        vm.deleteSavedSearchItem("s2")
        assertTrue(await { vm.deleteResult.value } is ViewResult.Error)
        // A failed delete keeps the shown list as it was.
        assertEquals(listOf("Fords"), (vm.savedSearchListLiveData.value as ViewResult.Success).data!!.items!!.map { it.title })
    }
}
