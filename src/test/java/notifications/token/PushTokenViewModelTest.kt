/*
 * Checks PushTokenViewModel against a Retrofit built with the RxJava2 call adapter, whose
 * interceptor records each request with its body text and always answers {"success":true} with the
 * given status. Both use cases share one NotificationBaseRepositoryImpl. awaitCalls waits for a
 * number of recorded requests. The callback passed to deleteToken is counted by spinning on the
 * main looper.
 */
package notifications.token

import android.os.Looper
import au.com.sollatra.bellobasemodule.executor.JobExecutor
import au.com.sollatra.bellobasemodule.executor.UIThread
import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationBaseRepositoryImpl
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetNotificationListUseCase
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetPagedNotificationsUseCase
import notifications.api.MerlinDataListApi
import notifications.api.NotificationsApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** A new push token is registered with the notifications API and unregistered (on sign-out) under the same token. */
@RunWith(RobolectricTestRunner::class)
class PushTokenViewModelTest {

    /**
     * Each entry pairs the request with its body read as text, or "" when the request has no body.
     */
    private val asked = mutableListOf<Pair<Request, String>>()

    /** The network edge: the notifications server, answered in-process. */
    private fun viewModel(code: Int): PushTokenViewModel {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://notifications.example/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                // The body is written into a Buffer so the JSON sent can be compared as a string.
                asked += request to (request.body?.let { body -> Buffer().also { body.writeTo(it) }.readUtf8() } ?: "")
                Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("x")
                    .body("""{"success":true}""".toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // NotificationsApi and MerlinDataListApi come from the same Retrofit, so both go through
        // the one interceptor.
        val repository = NotificationBaseRepositoryImpl(retrofit.create(NotificationsApi::class.java), retrofit.create(MerlinDataListApi::class.java))
        // Each use case gets its own JobExecutor and UIThread but the same repository.
        return PushTokenViewModel(GetNotificationListUseCase(repository, JobExecutor(), UIThread()),
            GetPagedNotificationsUseCase(repository, JobExecutor(), UIThread()))
    }

    /**
     * Returns once at least count requests have been recorded. After 500 rounds of 10 ms it fails
     * and reports how many arrived.
     */
    private fun awaitCalls(count: Int) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (asked.size >= count) return
            Thread.sleep(10)
        }
        throw AssertionError("asked ${asked.size} times")
    }

    @Test
    fun registersTheTokenThenUnregistersTheSameTokenForTheDevice() {
        val vm = viewModel(200)
        vm.postToken("fcm-token-1")
        awaitCalls(1)
        val (register, body) = asked[0]
        assertEquals("POST /notifications/api/v1/devices", "${register.method} ${register.url.encodedPath}")
        // The token is sent in the JSON body of the register call, under registrationToken.
        assertEquals("""{"registrationToken":"fcm-token-1"}""", body)

        var done = 0
        // The device id passed here goes into the x-csn-device-id header, while the DELETE path
        // carries the token given to postToken earlier.
        vm.deleteToken("device-9") { done++ }
        awaitCalls(2)
        val unregister = asked[1].first
        assertEquals("DELETE /notifications/api/v1/devices/fcm-token-1", "${unregister.method} ${unregister.url.encodedPath}")
        assertEquals("device-9", unregister.header("x-csn-device-id"))
        // The callback can run after the request is recorded, so the test keeps idling for up to
        // 100 rounds of 10 ms until it does, then requires exactly one call.
        repeat(100) { if (done == 0) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(1, done)
    }

    @Test
    fun aFailedUnregistrationStillLetsTheCallerGoOn() {
        val vm = viewModel(500)
        var done = 0
        // Even with status 500 and no earlier postToken, one request is made and the callback runs
        // exactly once.
        vm.deleteToken("device-9") { done++ }
        awaitCalls(1)
        repeat(100) { if (done == 0) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(1, done)
    }
}
