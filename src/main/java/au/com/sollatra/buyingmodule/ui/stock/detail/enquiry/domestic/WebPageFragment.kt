/*
 * Connects a WebView to its dialog fragment. WebPageClient either sends a URL to another app
 * through an ACTION_VIEW intent or passes it to the fragment's handleUrl, and shows or hides the
 * fragment's loading state around page loads. Every callback goes through the fragment the client
 * was built with.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import au.com.sollatra.buyingmodule.R
import mapper.MapperComponent

open class WebPageFragment : CSDialogFragment() {

    class WebPageClient internal constructor(private val fragment: WebPageFragment) : WebViewClient() {

        @MapperComponent
        override fun shouldOverrideUrlLoading(view: WebView, urlto: String): Boolean {
            // A URL that passes any of the three external checks opens in another app, and
            // returning true stops the WebView from loading it.
            if (fragment.isExternalUrl(urlto) || fragment.isExternalAppUrl(urlto) || fragment.isExternalSchemeUrl(urlto)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlto))
                fragment.startActivity(intent)
                return true
            }

            fragment.showLoading()

            fragment.onUrlLoading(urlto)
            // If handleUrl returns true, the fragment has taken the URL and the loading state
            // stays shown. Otherwise loading is hidden and false lets the WebView load the page.
            if (fragment.handleUrl(urlto)) {
                return true
            }
            fragment.hideLoading()
            return false
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Requested URLs are handled on the main thread
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    val urlString = request?.url.toString()
                    fragment.handleUrl(urlString)
                },
                0
            )
            // Returning the default response leaves the request unchanged, while handleUrl runs
            // later on the main looper.
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            fragment.showLoading()

            // A URL the fragment handles returns early, before the superclass call.
            if (fragment.handleUrl(url)) {
                return
            }

            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            fragment.hideLoading()
            // When each page finishes, the back and forward menu items are enabled to match the
            // WebView's history.
            fragment.toolbar?.menu?.findItem(R.id.browser_menu_back)?.isEnabled = view.canGoBack()
            fragment.toolbar?.menu?.findItem(R.id.browser_menu_forward)?.isEnabled = view.canGoForward()
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling refuses the page whose certificate failed, so the loading state is hidden
            // here.
            handler.cancel()
            fragment.hideLoading()
        }
    }
}
