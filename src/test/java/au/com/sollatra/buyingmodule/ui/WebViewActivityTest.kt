package au.com.sollatra.buyingmodule.ui

import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.Router

/** A7: the route app://buying/webViewActivity opens the web view on the page asked for, plain http upgraded to https. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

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
}
