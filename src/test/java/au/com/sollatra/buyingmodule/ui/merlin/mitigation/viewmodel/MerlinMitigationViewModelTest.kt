/*
 * Checks that the mitigation view model fetches the URL it is given and that both a page without
 * components and a server failure end as a "Not found" error.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel

import app.result.ViewResult
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeBackEnd
import testing.await
import testing.built

/** The mitigation screen loads the page the blocked response named; every failure shows as not found. */
@RunWith(RobolectricTestRunner::class)
class MerlinMitigationViewModelTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /** The view model as the app's component builds it for its screen. */
    private fun viewModel() = built<MerlinMitigationViewModel>()

    /**
     * Returns the page state once it is Success or Error; any other state keeps the wait going.
     */
    private fun settled(vm: MerlinMitigationViewModel) = await {
        vm.pageStateFlow.value.takeIf { it is ViewResult.Success || it is ViewResult.Error }
    }

    @Test
    fun asksTheUrlGivenAndShowsAPageWithoutComponentsAsNotFound() {
        backEnd.answer = 200 to """{"metaData":[]}"""
        val vm = viewModel()
        // The URL is built from the app.api.host system property plus a path.
        vm.url = System.getProperty("app.api.host") + "/mitigation/block?id=7"
        vm.fetchMitigation()
        assertEquals("Not found", (settled(vm) as ViewResult.Error).errorMessage)
        // Exactly one call, made to the path and query given.
        assertEquals("GET /mitigation/block?id=7", backEnd.asked.single().first)
    }

    @Test
    fun aFailureIsShownAsNotFound() {
        backEnd.answer = 500 to """{"message":"down"}"""
        val vm = viewModel()
        vm.url = System.getProperty("app.api.host") + "/mitigation/block"
        vm.fetchMitigation()
        val error = settled(vm) as ViewResult.Error
        // The server answered 500, yet the error view carries status "404".
        assertEquals("404", error.errorViewData?.httpStatusCode)
    }
}
