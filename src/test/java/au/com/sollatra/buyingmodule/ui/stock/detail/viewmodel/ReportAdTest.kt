/*
 * Builds StockDetailViewModel with its networkId and silo set, reports an ad, and checks the
 * posted reason and the value on reportAdLiveData. The local await runs the main looper itself so
 * that the posted result is delivered, and it stops on the first value.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel

import android.os.Looper
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowReportAdActionDataReasons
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

/** Reporting an ad posts the chosen reason for the listing shown, through ReportAdNativeCoroutineUseCase. */
@RunWith(RobolectricTestRunner::class)
class ReportAdTest {

    @get:Rule
    val backEnd = FakeBackEnd()

    /** The detail screen's view model as the app's component builds it, showing listing OAG-AD-7. */
    private fun viewModel(): StockDetailViewModel {
        // networkId and silo are set after building; the report's path carries them, as in
        // /stock/details/OAG-AD-7/report.
        return built<StockDetailViewModel>()
            .apply { networkId = "OAG-AD-7"; silo = "stock" }
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about 5 s, before failing;
     * any value ends the wait.
     */
    private fun await(vm: StockDetailViewModel): ViewResult<*> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.reportAdLiveData.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no report result")
    }

    @Test
    fun postsTheChosenReasonForTheListing() {
        backEnd.answer = 200 to """{"success":true,"message":"Thanks"}"""
        val vm = viewModel()
        // Only value is sent, as "reason"; the label is not in the checked body.
        vm.reportAdNative(ShowReportAdActionDataReasons(label = "It is a scam", value = "scam"))
        assertTrue(await(vm) is ViewResult.Success)
        val (call, body) = backEnd.asked.single()
        val env = AppConfig.AppEnvironment
        assertEquals("POST /base/${env.appVersion}/${env.environmentName}/stock/details/OAG-AD-7/report", call)
        assertEquals("scam", JSONObject(body).getString("reason"))
    }

    @Test
    fun aRefusedReportShowsTheError() {
        backEnd.answer = 500 to """{"message":"down"}"""
        val vm = viewModel()
        // Only the value is given; the label keeps its default.
        vm.reportAdNative(ShowReportAdActionDataReasons(value = "duplicate"))
        assertTrue(await(vm) is ViewResult.Error)
    }
}
