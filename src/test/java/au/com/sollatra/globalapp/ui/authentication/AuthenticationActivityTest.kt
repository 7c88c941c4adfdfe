package au.com.sollatra.globalapp.ui.authentication

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.preference.PreferenceManager
import app.dordador.provideMembershipService
import au.com.sollatra.authentication.model.GlideActionTypes
import au.com.sollatra.authentication.model.GlideActions
import au.com.sollatra.authentication.model.GlideExecutionAction
import app.lifecycle.SingleLiveEvent
import app.intents.IntentFactory
import au.com.sollatra.myaccountmodule.ui.zendesk.support.SupportActivity
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.util.clearMembership
import com.sun.net.httpserver.HttpExchange
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant
import org.robolectric.shadows.ShadowDialog
import testing.FakeBackEnd
import testing.await
import testing.settle
import testing.shownTexts

/**
 * The authentication screen, opened through IntentFactory.authenticationIntent as the app
 * opens it, decides its start from its extras: with none it shows the pre-login wall, but only as
 * often as the launch-wall waits allow (else it ends cancelled at once); asked to sign out, it
 * signs the session out and ends with OK. Sign-in (skipPreLogin, as DordaDorActivity opens it with the
 * identity toggle on) runs the OAuth flow against the issuer at {app.api.host}/auth, over https: the test
 * is the browser only (it asks the authorization request with the member's email and password and hands the
 * redirect to the app); the code comes back through AppAuth's activities into AuthResultActivity, is
 * exchanged with its PKCE verifier, and the member's session is signed in; sign-out ends the OAuth session.
 * A redirect with another state, or a code that the issuer refuses, shows the screen's sign-in error.
 * The sign-in reaches the screens already open as the email sign-in does: they see one new session state.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationActivityTest {

    /** One call to the issuer: its path, query or form fields, and headers. */
    class Call(exchange: HttpExchange) {
        val path: String = exchange.requestURI.path
        val fields = fields(exchange.requestURI.rawQuery) + fields(exchange.requestBody.reader().readText())
        val headers: Map<String, String> = exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }

        private fun fields(text: String?) = text.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
    }

    @get:Rule
    val issuer = FakeBackEnd(https = true) { Call(it) }

    @After
    fun signOut() {
        clearMembership()
        MembershipService.session = null
    }

    /** The ID token that the issuer answered last. */
    private var idToken: String? = null

    private fun base64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    /** The issuer: its discovery document; a code for the authorization request; tokens for that code and its verifier. */
    private fun answer(call: Call): Pair<Int, String> {
        val base = issuer.url + "/auth"
        val asked = issuer.asked.lastOrNull { it.path == "/auth/authorize" }?.fields.orEmpty()
        val verified = base64(MessageDigest.getInstance("SHA-256").digest(call.fields["code_verifier"].orEmpty().toByteArray())) == asked["code_challenge"]
        val token = base64("{\"alg\":\"none\"}".toByteArray()) + "." + base64(("{\"iss\":\"$base\",\"sub\":\"m-1001\",\"aud\":\"${asked["client_id"]}\"," +
            "\"iat\":${System.currentTimeMillis() / 1000},\"exp\":${System.currentTimeMillis() / 1000 + 3600},\"nonce\":\"${asked["nonce"]}\"}").toByteArray()) + "."
        return when (call.path) {
            "/auth/.well-known/openid-configuration" -> 200 to """{"issuer":"$base","authorization_endpoint":"$base/authorize",
                "token_endpoint":"$base/token","jwks_uri":"$base/jwks","response_types_supported":["code"],
                "subject_types_supported":["public"],"id_token_signing_alg_values_supported":["none"]}"""
            "/auth/authorize" -> if (call.headers["authorization"] == "Basic " + base64("ann@example.com:Secret123".toByteArray())) 302 to "" else 401 to "{}"
            "/auth/token" -> if (call.fields["code"] == "code-1" && verified) 200.also { idToken = token } to """{"access_token":"access-1",
                "token_type":"Bearer","expires_in":3600,"refresh_token":"refresh-1","id_token":"$token"}""" else 400 to """{"error":"invalid_grant"}"""
            "/auth/glide/apps" -> if (call.headers["x-glide-ac"] == "access-1") 200 to
                """{"memberId":"m-1001","trackingId":"t-1001","token":"session-1","email":"ann@example.com"}""" else 401 to "{}"
            else -> 404 to "{}"
        }
    }

    /**
     * The device's browser, which AppAuth looks for among the installed packages that take every http and https
     * link, reading their signatures: as on a device, the app's own package is signed too (Robolectric's is not).
     */
    private fun installBrowser() {
        val browser = ComponentName("test.browser", "test.browser.Browser")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("01"))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("02")) })
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
    }

    /** The texts of the sign-in error that the screen shows (a dialog). */
    private fun signInError(): List<String> =
        settle { ShadowDialog.getLatestDialog()?.let { shownTexts(it.window!!.decorView) }?.takeIf { "Sign-in failed" in it } }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) = Robolectric.buildActivity(
        Class.forName((intent.component ?: intent.resolveActivity(app.packageManager)).className) as Class<Activity>, intent)

    private fun nextStarted(): Intent {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing started")
    }

    /**
     * Signs in as the browser would: the authorization request that the app opens is asked of the issuer with the
     * member's email and password, and the redirect it answers (changed by [redirect]) is handed to the app, whose
     * AppAuth activities pass the result to AuthResultActivity. The authentication screen.
     */
    private fun signIn(redirect: (Uri) -> Uri = { it }): Activity {
        installBrowser()
        issuer.answerFor = ::answer
        issuer.headersFor = { call ->
            if (call.path != "/auth/authorize") emptyMap()
            else mapOf("Location" to "${call.fields["redirect_uri"]}?code=code-1&state=${call.fields["state"]}")
        }
        val screen = launch { putExtra("skipPreLogin", true) }
        val management = open(nextStarted()).setup()
        val ask = URL(nextStarted().data.toString()).openConnection() as HttpURLConnection
        ask.instanceFollowRedirects = false
        ask.setRequestProperty("Authorization", "Basic " + base64("ann@example.com:Secret123".toByteArray()))
        assertEquals(302, ask.responseCode)
        open(Intent(Intent.ACTION_VIEW, redirect(Uri.parse(ask.getHeaderField("Location")))).addCategory(Intent.CATEGORY_BROWSABLE)).create()
        management.pause().newIntent(nextStarted()).resume()
        open(nextStarted()).create()
        return screen
    }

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

    @Test
    fun signInRunsTheOAuthFlowAndSignOutEndsItsSession() {
        val screen = signIn()
        awaitFinished(screen)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("session-1", app.provideMembershipService()!!.getToken())

        val out = launch { putExtra("isSignOut", true) }
        awaitFinished(out)
        assertEquals(Activity.RESULT_OK, shadowOf(out).resultCode)
        assertTrue(issuer.asked.any { it.path == "/auth/glide/out" && it.headers["x-glide-id"] == idToken })
        await { app.provideMembershipService()!!.getToken().takeIf { it.isEmpty() } }
    }

    @Test
    fun signInStartsOneNewSessionStateForTheScreensAlreadyOpen() {
        // The service is process-wide, and the first screen that observes its sessions drives their dispatch: in a
        // new process that is a screen of this run, not one that an earlier test left stopped
        app.provideMembershipService()!!.javaClass.getDeclaredField("sessionLiveData").apply { isAccessible = true }
            .set(app.provideMembershipService(), SingleLiveEvent<Boolean>())
        val open = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val states = mutableListOf<Boolean>()
        app.provideMembershipService()!!.setSessionObserver(open) { states += it }
        awaitFinished(signIn())
        await { states.lastOrNull()?.takeIf { it } }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(true, states.lastOrNull())
        assertEquals(1, states.count { it })
    }

    @Test
    fun aRedirectWithAnotherStateIsRefused() {
        val screen = signIn { it.buildUpon().clearQuery().appendQueryParameter("code", "code-1").appendQueryParameter("state", "another").build() }
        assertTrue(signInError().contains("We could not sign you in. Please try again."))
        assertFalse(issuer.asked.any { it.path == "/auth/token" })
    }

    @Test
    fun aCodeThatTheIssuerRefusesIsNotSignedIn() {
        val screen = signIn { it.buildUpon().clearQuery().appendQueryParameter("code", "code-2").appendQueryParameter("state", it.getQueryParameter("state")).build() }
        assertTrue(signInError().contains("We could not sign you in. Please try again."))
        assertTrue(issuer.asked.any { it.path == "/auth/token" && it.fields["code"] == "code-2" })
        assertEquals("", app.provideMembershipService()!!.getToken())
    }

    @Test
    fun reauthenticatingHintsTheSignedInMembersIdToken() {
        awaitFinished(signIn())
        launch { putExtra("glideExecuteAction", GlideExecutionAction(GlideActionTypes.REAUTHENTICATE, GlideActions.CHANGE_USERNAME)) }
        open(nextStarted()).setup()
        assertEquals(idToken, Uri.parse(nextStarted().data.toString()).getQueryParameter("id_token_hint"))
    }
}
