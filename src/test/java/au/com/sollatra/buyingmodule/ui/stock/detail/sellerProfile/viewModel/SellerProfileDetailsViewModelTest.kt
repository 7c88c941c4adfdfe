package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel

import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.FakeBackEnd
import testing.await
import testing.built

/** The seller profile sheet asks the retail server for the profile of the listing's seller. */
@RunWith(RobolectricTestRunner::class)
class SellerProfileDetailsViewModelTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /** The view model as the app's component builds it for its screen. */
    private fun viewModel() = built<SellerProfileDetailsViewModel>()

    @Test
    fun loadsTheProfileOfTheListingsSeller() {
        backEnd.answer = 200 to """{"sections":[{"sectionType":"heading","headingText":"Sunshine Motors"}]}"""
        val vm = viewModel()
        vm.fetchSellerProfileDetails("OAG-AD-3")
        assertTrue(await { vm.sellerProfileDetailsLiveData.value as? ViewResult.Success }.data != null)
        val env = AppConfig.AppEnvironment
        assertEquals("GET /base/${env.appVersion}/${env.environmentName}/sellerprofile/OAG-AD-3", backEnd.asked.single().first)
    }

    @Test
    fun aFailedCallShowsTheEmptyState() {
        backEnd.answer = 500 to """{"message":"down"}"""
        val vm = viewModel()
        vm.fetchSellerProfileDetails("OAG-AD-3")
        // The use case hands failures back as a result, never thrown, so they reach the empty state.
        assertTrue(await { vm.sellerProfileDetailsLiveData.value?.takeIf { it !is ViewResult.Start } } is ViewResult.EmptyState)
    }
}
