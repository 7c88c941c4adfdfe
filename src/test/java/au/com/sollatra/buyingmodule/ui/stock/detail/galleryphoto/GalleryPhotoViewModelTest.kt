/*
 * Gives GalleryPhotoViewModel a listing page's address and checks two things: the call it derives
 * from that address, and the ViewResult its LiveData ends on, for a success and for a 503.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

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

/** The photo gallery asks for the media of the listing whose web address it was given. */
@RunWith(RobolectricTestRunner::class)
class GalleryPhotoViewModelTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /** The view model as the app's component builds it for its screen. */
    private fun viewModel() = built<GalleryPhotoViewModel>()

    @Test
    fun loadsTheMediaOfTheListingsPage() {
        // A page with empty tabs is enough, since only the title is checked.
        backEnd.answer = 200 to """{"id":"OAG-AD-5","title":"2020 Toyota Corolla","tabs":[]}"""
        val vm = viewModel()
        // The path after the host becomes the call's path with "cars" replaced by the silo,
        // prefixed by the vertical and v1. For example,
        // /cars/details/2020-toyota-corolla/OAG-AD-5/ becomes
        // /sollatra/v1/stock/details/2020-toyota-corolla/OAG-AD-5/.
        vm.loadMediaGallery("https://www.example.com/cars/details/2020-toyota-corolla/OAG-AD-5/", "stock", "sollatra")
        val gallery = await { vm.mediaGalleryLiveData.value as? ViewResult.Success }.data!!
        assertEquals("2020 Toyota Corolla", gallery.title)
        // The call line is the assertion message, so a failure shows what was asked.
        assertTrue(backEnd.asked.single().first, backEnd.asked.single().first.endsWith("/sollatra/v1/stock/details/2020-toyota-corolla/OAG-AD-5/"))
    }

    @Test
    fun aFailedLoadShowsTheServersError() {
        backEnd.answer = 503 to """{"message":"down"}"""
        val vm = viewModel()
        vm.loadMediaGallery("https://www.example.com/cars/details/2020-toyota-corolla/OAG-AD-5/", "stock", "sollatra")
        val error = await { vm.mediaGalleryLiveData.value as? ViewResult.Error }
        // The HTTP status reaches the view as the string "503".
        assertEquals("503", error.errorViewData?.httpStatusCode)
    }
}
