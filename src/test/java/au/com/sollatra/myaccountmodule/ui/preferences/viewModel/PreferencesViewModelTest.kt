/*
 * Runs PreferencesViewModel against a fake account data source, using the real get and delete use
 * cases and the full mapper chain built by hand. A JSON fixture is parsed with Gson into
 * UnsubscribeSettings and handed to the view model as the load result. The view model's outputs
 * are read only after idle() has drained the main looper. The success test then feeds the
 * unsubscribe action taken from the loaded view data back into deletePreferences. This proves that
 * the path in the JSON reaches the delete call unchanged. The failure test swaps the load result
 * for an error and checks the message and the error flag.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.viewModel

import android.os.Looper
import app.mapping.result.Result2
import app.result.ViewResult
import app.subscription.NewsLetterSetting
import app.subscription.NotificationSetting
import app.subscription.SuccessData
import app.subscription.SuccessData2
import app.subscription.UnsubscribeSettings
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.OdometerData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.DeletePreferencesCoroutinesUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetPreferencesCoroutinesUseCase
import com.google.gson.Gson
import datasource.MyAccountDataSource
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.mapper.*
import threading.DispatcherProvider
import tracking.TrackingViewDataMapper

/** The preferences screen loads the member's settings and unsubscribes through the API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppConfig::class)
class PreferencesViewModelTest {

    /**
     * The fixture holds one notification item with one enabled email channel and a toggle path of
     * /prefs/price, plus an unsubscribe button whose action path is /prefs/all. The first test
     * expects each path to come out as the mapped action's url.
     */
    private val json = """{"title":"Communication preferences",
      "preferences":{"id":"p1","notifications":{"items":[{"header":"Price drops","enabledChannels":"Email",
        "toggleAction":{"path":"/prefs/price","method":"PUT"},
        "channels":[{"type":"email","title":"Email","enabled":true}]}]}},
      "unsubscribe":{"title":"Unsubscribe","button":{"title":"Unsubscribe all",
        "action":{"actionType":"unsubscribe","path":"/prefs/all","method":"DELETE"}}}}"""

    /** The network edge: the account API as the use cases reach it. */
    private class FakeApi(var preferences: Result2<UnsubscribeSettings>) : MyAccountDataSource {
        /**
         * Records each URL passed to deletePreferences, in call order; the success test expects
         * exactly one entry, the unsubscribe button's path.
         */
        val deleted = mutableListOf<String>()
        /**
         * apiVersion is ignored; whatever Result2 the test built, success or error, is returned as
         * is.
         */
        override suspend fun getPreferences(apiVersion: String) = preferences
        /**
         * Always succeeds with SuccessData("true"), which the test reads back through successData
         * as "true".
         */
        override suspend fun deletePreferences(url: String): Result2<SuccessData> {
            deleted += url
            return Result2.success(SuccessData("true"))
        }
        override suspend fun updateOdometer(apiVersion: String, vehicleId: String, odometer: String): Result2<SuccessData2> = TODO()
        override suspend fun updatePreferences(url: String, params: NotificationSetting?): Result2<SuccessData> = TODO()
        override suspend fun updateNewsletter(url: String, params: NewsLetterSetting?): Result2<SuccessData> = TODO()
        override suspend fun getOdometerCar(apiVersion: String, carId: String): Result2<OdometerData> = TODO()
        override suspend fun deletePelvoFen(url: String): Result2<SuccessData2> = TODO()
    }

    /**
     * Unconfined on both sides starts the use cases' coroutine work in the calling thread instead
     * of a background pool, so only the main looper's queue is left to drain.
     */
    private val dispatchers = object : DispatcherProvider {
        override val io = Dispatchers.Unconfined
        override val ui = Dispatchers.Unconfined
    }

    /**
     * The tracking mapper, the action mapper and the toggle and items mappers are each made once
     * and shared by the notification, newsletter, unsubscribe and dialog mappers.
     */
    private fun viewModel(api: FakeApi): PreferencesViewModel {
        val tracking = TrackingViewDataMapper()
        val action = PreferencesSelraNoMapper(tracking)
        val toggle = ToggleSelraNoMapper()
        val items = ItemsDataViewMapper(toggle, ChannelsDataViewMapper(action))
        return PreferencesViewModel(
            GetPreferencesCoroutinesUseCase(api, dispatchers),
            DeletePreferencesCoroutinesUseCase(api, dispatchers),
            PreferencesViewDataMapper(
                tracking,
                PreferencesDataViewMapper(NotificationsViewDataMapper(toggle, items), NewsLettersViewDataMapper(toggle, items)),
                UnsubscribeViewDataMapper(ButtonSelraNoMapper(action),
                    DialogViewDataMapper(ConfirmSelraNoMapper(action), CancelSelraNoMapper(action)))
            ),
            SuccessViewDataMapper()
        )
    }

    /**
     * Runs everything queued on Robolectric's main looper, so results the view model delivers
     * through it are in place before the asserts read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadsPreferencesAndUnsubscribesThroughTheButtonUrl() {
        val api = FakeApi(Result2.success(Gson().fromJson(json, UnsubscribeSettings::class.java)))
        val vm = viewModel(api)

        vm.loadPreferencesData(true)
        idle()
        // The cast fails unless the load produced a success; the not-null asserts that follow
        // check that every level of the mapped fixture came through.
        val data = (vm.preferencesData.value as ViewResult.Success).data!!
        assertEquals("Communication preferences", data.title)
        val item = data.preferences!!.notifications!!.items!!.single()!!
        assertEquals("Price drops", item.header)
        assertEquals("/prefs/price", item.toggleAction?.url)
        assertEquals(true, item.channels!!.single().enabled)

        // Taking the action from the mapped data, not building one here, means the URL checked
        // below has gone through the unsubscribe mappers.
        val unsubscribe = data.unsubscribe!!.button!!.action!!
        vm.deletePreferences(unsubscribe)
        idle()
        assertEquals(listOf("/prefs/all"), api.deleted)
        assertEquals("true", (vm.successData.value as ViewResult.Success).data!!.success)
    }

    @Test
    fun aFailedLoadPostsTheErrorMessage() {
        // The error carries the message "offline", which the test expects to see unchanged as
        // errorMessage, together with the isError flag set.
        val vm = viewModel(FakeApi(Result2.error(RuntimeException("offline"))))
        vm.loadPreferencesData(true)
        idle()
        val result = vm.preferencesData.value
        assertTrue(result is ViewResult.Error)
        assertEquals("offline", (result as ViewResult.Error).errorMessage)
        assertTrue(vm.isError.get())
    }
}
