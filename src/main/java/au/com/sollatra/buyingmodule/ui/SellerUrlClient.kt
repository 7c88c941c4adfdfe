/*
 * Keeps navigation inside one seller page. A link loads in the same WebView only when it has the
 * seller address's host and contains that address; any other link sends the activity back.
 */
package au.com.sollatra.buyingmodule.ui

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerUrlClient(
    private val sellerUrl: String,
    private val fragment: WebViewFragment,
) : WebViewClient() {
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String?,
    ): Boolean {
        try {
            if (url != null) {
                if (Uri.parse(url).host == Uri.parse(sellerUrl).host && url.contains(sellerUrl)) {
                    view.loadUrl(url)
                } else {
                    fragment.activity?.onBackPressed()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Always true, even for a null url or a caught exception, so the WebView never loads a
        // link by itself.
        return true
    }
}
