package au.com.sollatra.buyingmodule.ui

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.SplashActivity
import au.com.sollatra.globalapp.ui.preferences.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router
import testing.FakeBackEnd
import testing.await

/**
 * A7: the route app://buying/webViewActivity opens the web view on the page asked for, plain http upgraded to https;
 * settings' terms and privacy open it on the pages that the app settings name.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    @After
    fun forgetTheAppSettings() {
        GlobalRetailApplication.appConfig = null
    }

    @Test
    fun routeOpensTheWebViewOnTheHttpsPage() {
        val intent = Router.createIntent(
            RuntimeEnvironment.getApplication(), "app://buying/webViewActivity",
            Bundle().apply { putString("url", "http://www.example.com/terms") }, null,
        )!!
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val webView = fragment.requireView().findViewById<WebView>(app.resources2.ViewIds.webView)
        assertEquals("https://www.example.com/terms", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun settingsTermsAndPrivacyOpenTheServedPages() {
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/config/app-settings/")) 200 to """{"features":{},"settings":{
                "TermsUrl":{"value":"https://www.example.com/info/terms"},"PrivacyUrl":{"value":"https://www.example.com/info/privacy"}}}"""
            else 404 to "{}"
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get() as FragmentActivity
        await { GlobalRetailApplication.appConfig }

        val settings = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        fun opened(key: String): String? {
            settings.findPreference<Preference>(key)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val web = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == WebViewActivity::class.java.name }
            return web.getStringExtra("url")
        }
        assertEquals("https://www.example.com/info/terms", opened("pref_key_app_terms"))
        assertEquals("https://www.example.com/info/privacy", opened("pref_key_app_privacy"))
    }
}
