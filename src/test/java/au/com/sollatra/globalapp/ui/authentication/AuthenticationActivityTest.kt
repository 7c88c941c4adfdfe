package au.com.sollatra.globalapp.ui.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import app.intents.IntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant

/**
 * D26: the authentication screen, opened through IntentFactory.authenticationIntent as the app
 * opens it, decides its start from its extras: with none it shows the pre-login wall, but only as
 * often as the launch-wall waits allow (else it ends cancelled at once); asked to sign out, it
 * signs the session out and ends with OK.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun launch(extras: Intent.() -> Unit = {}): Activity {
        val intent = IntentFactory.authenticationIntent(app.packageName).apply(extras)
        intent.component = intent.resolveActivity(app.packageManager)
        assertEquals(AuthenticationActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun awaitFinished(activity: Activity) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) return
            Thread.sleep(10)
        }
        throw AssertionError("still open")
    }

    @Test
    fun thePreLoginWallShowsOnlyOnceItsWaitHasPassed() {
        val first = launch()
        assertFalse(first.isFinishing)
        assertEquals(1, preferences.getInt("LaunchWalledEventCount", 0))

        val tooSoon = launch()
        assertTrue(tooSoon.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tooSoon).resultCode)

        // the second showing waits two hours from the first
        preferences.edit().putLong("LaunchWalledEventTimestamp",
            Instant.now().minus(Duration.ofHours(2)).toEpochMilli()).commit()
        assertFalse(launch().isFinishing)
        assertEquals(2, preferences.getInt("LaunchWalledEventCount", 0))
    }

    @Test
    fun aSignOutRequestSignsOutAndEndsWithOk() {
        val activity = launch { putExtra("isSignOut", true) }
        awaitFinished(activity)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isRefreshDueAuthEvent", false))
    }
}
