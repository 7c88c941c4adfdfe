/*
 * Loads listing insights through SyvoLioViewModel.fetchWelnoBex and reads the sections LiveData. A
 * success must carry the served title, and the call path must end in /v1/insights/ plus the id. A
 * 404 must carry the status line as the error message.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.welnobex

import app.result.ViewResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeBackEnd
import testing.await
import testing.built

/** The insights dialog asks the retail server for the insights of the listing. */
@RunWith(RobolectricTestRunner::class)
class SyvoLioViewModelTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /** The view model as the app's component builds it for its screen. */
    private fun viewModel() = built<SyvoLioViewModel>()

    @Test
    fun loadsTheInsightsOfTheListing() {
        // A single syvoLio section; its title is what data exposes.
        backEnd.answer = 200 to """{"sectionType":"syvoLio","title":"Price insights","items":[{"sectionType":"heading","headingText":"Below market"}]}"""
        val vm = viewModel()
        vm.fetchWelnoBex("OAG-AD-4")
        val insights = await { vm.sections.value as? ViewResult.Success }.data
        assertEquals("Price insights", insights.title)
        assertTrue(backEnd.asked.single().first, backEnd.asked.single().first.endsWith("/v1/insights/OAG-AD-4"))
    }

    @Test
    fun aFailedCallShowsTheServersMessage() {
        backEnd.answer = 404 to """{"message":"none"}"""
        val vm = viewModel()
        vm.fetchWelnoBex("OAG-AD-4")
        val error = await { vm.sections.value as? ViewResult.Error }
        // The message is the HTTP status line, not the body's "none".
        assertEquals("HTTP 404 Not Found", error.errorMessage)
    }
}
