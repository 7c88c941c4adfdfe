/*
 * Feeds ForceUpgradeInterceptorUtil.willForceUpgrade hand-built OkHttp responses and watches the
 * application's started activities through its Robolectric shadow. A body with
 * upgradePromptScreenSetting must return true and start an activity whose action is the package
 * name plus ".FORCE_UPGRADE_MAIN", with hardBlock true. A body without it must return false and
 * start nothing.
 */
package au.com.sollatra.basemodule.api.data.interceptor

import android.content.Intent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForceUpgradeInterceptorUtilTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a 200 response to an app-settings request; only the JSON body differs between the
     * tests.
     */
    private fun response(body: String) = Response.Builder()
        .request(Request.Builder().url("http://localhost/app-settings").build())
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("OK")
        .body(body.toResponseBody("application/json".toMediaType()))
        .build()

    @Test
    fun upgradePromptInAResponseOpensTheHardBlockingUpgradeScreen() {
        assertTrue(ForceUpgradeInterceptorUtil.willForceUpgrade(response("""{"upgradePromptScreenSetting":{}}"""), app))

        var started: Intent? = null
        // The started activity is polled for up to five seconds rather than read once after the
        // call returns.
        val deadline = System.currentTimeMillis() + 5_000
        while (started == null && System.currentTimeMillis() < deadline) {
            // nextStartedActivity hands back the next recorded intent. When there is none, the run
            // block sleeps 20 ms and yields null, so the loop tries again.
            started = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(20); null }
        }
        assertNotNull(started)
        assertEquals(app.packageName + ".FORCE_UPGRADE_MAIN", started!!.action)
        assertTrue(started.getBooleanExtra("hardBlock", false))
    }

    @Test
    fun anOrdinaryResponseStartsNothing() {
        assertFalse(ForceUpgradeInterceptorUtil.willForceUpgrade(response("""{"sections":[]}"""), app))
        // An ordinary body must leave no started activity to read.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
