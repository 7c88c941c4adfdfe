/*
 * Opens the web view screen through the router and checks what it loads and how it is laid out.
 * Most tests share openWebView, which resolves the route to an intent, runs the activity through
 * setup and idles the main looper, then hands back the activity with its one WebViewFragment. The
 * link tests call the web view's URL client directly and read the last loaded URL or the
 * activity's result from Robolectric shadows. The settings test is different: it starts the splash
 * screen, waits for the app settings to arrive from the fake back end, then taps the settings'
 * terms and privacy entries.
 */
package au.com.sollatra.buyingmodule.ui

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.SplashActivity
import au.com.sollatra.globalapp.ui.preferences.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
 * The route app://buying/webViewActivity opens the web view on the page asked for, plain http upgraded to https;
 * settings' terms and privacy open it on the pages that the app settings name. Its toolbar, the one the screen sets
 * up, shows the up arrow, with the page under the app bar.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * The lambda reduces each exchange to its request URI, which is the form the answerFor checks
     * below match against, such as "/config/app-settings/...".
     */
    @get:Rule
    val backEnd = FakeBackEnd { exchange -> exchange.requestURI.toString() }

    @After
    fun forgetTheAppSettings() {
        // The settings test loads the app settings into this static through the splash screen, so
        // it is cleared after each test to keep it from carrying into the next one.
        GlobalRetailApplication.appConfig = null
    }

    /** The web view that the route opens on [url], and its screen. */
    private fun openWebView(url: String, finishUrlSegment: String? = null): Pair<WebViewActivity, WebViewFragment> {
        // The bundle carries the page under "url" and, when given, the address that ends the flow
        // under "finishUrlSegment". The !! fails the test at once if the route gives no intent.
        val intent = Router.createIntent(
            RuntimeEnvironment.getApplication(), "app://buying/webViewActivity",
            Bundle().apply { putString("url", url); putString("finishUrlSegment", finishUrlSegment) }, null,
        )!!
        // Checks that the route names WebViewActivity before the activity is built, so a routing
        // fault shows up here rather than as a missing fragment.
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)

        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs the posted fragment and page-load work.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the screen holds no WebViewFragment or more than one.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
    }

    @Test
    fun routeOpensTheWebViewOnTheHttpsPage() {
        val fragment = openWebView("http://www.example.com/terms").second
        val webView = fragment.requireView().findViewById<WebView>(app.resources2.ViewIds.webView)
        assertEquals("https://www.example.com/terms", shadowOf(webView).lastLoadedUrl)
    }

    /** On a seller's page the seller's own pages load in the web view; a page elsewhere naming the seller's address does not. */
    @Test
    fun aSellersPageLoadsOnlyTheSellersOwnPages() {
        val seller = "https://listings-ar.example/seller/42"
        val fragment = openWebView(seller).second
        val webView = fragment.requireView().findViewById<WebView>(app.resources2.ViewIds.webView)
        // The client is built straight over the seller URL, so the test feeds it links without
        // going through the page.
        val client = SellerUrlClient(seller, fragment)
        client.shouldOverrideUrlLoading(webView, "$seller/stock")
        assertEquals("$seller/stock", shadowOf(webView).lastLoadedUrl)
        // This address only names the seller URL in its query and is on another host. The last
        // loaded URL must still be the "/stock" page from the call before.
        client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/?next=$seller")
        assertEquals("$seller/stock", shadowOf(webView).lastLoadedUrl)
    }

    /** A link to the finish address, once the page has loaded, closes the web view and hands the address back. */
    @Test
    fun aLinkToTheFinishAddressHandsItBack() {
        val (activity, fragment) = openWebView("https://www.example.com/pay", "https://www.example.com/thanks")
        val webView = fragment.requireView().findViewById<WebView>(app.resources2.ViewIds.webView)
        // A hand-made request, so the WebResourceRequest overload of shouldOverrideUrlLoading is
        // used, as a real tap would use it. It is marked main frame, GET, with a gesture.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.example.com/thanks?order=7")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Goes through the client that the fragment itself installed on the web view, not a new
        // one.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The whole address, query included, comes back under "url". The link only begins with the
        // finish address.
        assertEquals("https://www.example.com/thanks?order=7", shadowOf(activity).resultIntent.getStringExtra("url"))
    }

    @Test
    fun theWebViewsToolbarShowsTheUpArrowAboveThePage() {
        val (activity, fragment) = openWebView("https://www.example.com/terms")
        val toolbar = fragment.requireView().findViewById<Toolbar>(app.resources2.ViewIds.appBarToolbar)
        assertNotNull("no up arrow", toolbar.navigationIcon)
        // Tests the DISPLAY_HOME_AS_UP bit in the action bar's display options, not just the
        // presence of a navigation icon.
        assertTrue(activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        val webView = fragment.requireView().findViewById<WebView>(app.resources2.ViewIds.webView)
        // The y coordinate of the view's top edge in window coordinates.
        fun top(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        // The page must start at or below the toolbar's bottom edge. For example, a toolbar at y 0
        // and 56 px high needs the web view's top at 56 or more.
        assertTrue("page at ${top(webView)}, toolbar ends at ${top(toolbar) + toolbar.height}", top(webView) >= top(toolbar) + toolbar.height)
    }

    @Test
    fun settingsTermsAndPrivacyOpenTheServedPages() {
        // Only the app-settings path is answered, with the two page addresses the settings entries
        // should open. Every other call gets a 404.
        backEnd.answerFor = { uri ->
            if (uri.startsWith("/config/app-settings/")) 200 to """{"features":{},"settings":{
                "TermsUrl":{"value":"https://www.example.com/info/terms"},"PrivacyUrl":{"value":"https://www.example.com/info/privacy"}}}"""
            else 404 to "{}"
        }
        val app = RuntimeEnvironment.getApplication()
        // The notification permission is granted before the splash screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get() as FragmentActivity
        // Waits until the splash screen's start-up has stored the app settings.
        await { GlobalRetailApplication.appConfig }

        val settings = SettingsFragment()
        // commitNow attaches the fragment at once, so findPreference can find its entries right
        // after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()
        fun opened(key: String): String? {
            settings.findPreference<Preference>(key)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Takes started intents off the queue until one targets WebViewActivity. The sequence
            // ends at the first null, and first() then throws if no such intent was started.
            val web = generateSequence { shadowOf(app).nextStartedActivity }
                .first { it.component?.className == WebViewActivity::class.java.name }
            return web.getStringExtra("url")
        }
        assertEquals("https://www.example.com/info/terms", opened("pref_key_app_terms"))
        assertEquals("https://www.example.com/info/privacy", opened("pref_key_app_privacy"))
    }
}
