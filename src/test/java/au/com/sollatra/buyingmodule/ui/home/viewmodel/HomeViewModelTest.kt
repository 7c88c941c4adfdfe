/*
 * Builds HomeViewModel the way the app's component does, points it at a fake back end, and calls
 * fetchHomeData. A local await then idles the main looper and polls homeState until it leaves
 * ViewResult.Start. The tests check the sections mapped into view data along with the single
 * request path, and how an HTTP failure maps into the error result.
 */
package au.com.sollatra.buyingmodule.ui.home.viewmodel

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.buyingmodule.ui.home.model.HomeDataView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.FakeBackEnd
import testing.built

/** The home tab asks the retail server for its sections and shows them mapped. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    /** The view model as the app's component builds it for the home screen. */
    private fun viewModel() = built<HomeViewModel>()

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, which is about 5 seconds of
     * sleep. It returns the first state that is not Start and throws if none appears.
     */
    private fun await(vm: HomeViewModel): ViewResult<HomeDataView> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.homeState.value?.takeIf { it !is ViewResult.Start }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no home state")
    }

    @Test
    fun loadsTheHomeSectionsOfTheTenant() {
        // One fixed answer for every request: a container holding one large heading, plus
        // tracking.
        backEnd.answer = 200 to """{"sections":[{"sectionType":"sectionContainer","title":"Welcome","items":[
            {"sectionType":"heading","headingText":"Find your next car","headingSize":"large"}]}],
            "tracking":{"pageName":"home"}}"""
        val vm = viewModel()
        vm.fetchHomeData(willShowLoader = true)
        val home = (await(vm) as ViewResult.Success).data
        val welcome = home.sections!!.single() as SectionContainerViewData
        assertEquals("Welcome", welcome.title)
        assertEquals(listOf("heading"), welcome.items!!.map { it.sectionType })
        // Exactly one call is expected, to /base/<tenant>/v1/home. The tenant is any single path
        // segment, so the test does not pin the configured tenant.
        assertTrue(backEnd.asked.single(), backEnd.asked.single().matches(Regex("/base/[^/]+/v1/home")))
    }

    @Test
    fun aFailedCallShowsTheServersError() {
        backEnd.answer = 503 to """{"message":"down"}"""
        val vm = viewModel()
        vm.fetchHomeData(willShowLoader = false)
        val error = await(vm) as ViewResult.Error
        // The message is the HTTP status line, not the body's "message" field. The status code is
        // kept as the string "503".
        assertEquals("HTTP 503 Service Unavailable", error.errorMessage)
        assertEquals("503", error.errorViewData?.httpStatusCode)
    }
}
