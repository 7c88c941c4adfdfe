/*
 * Shows a social network post inside a WebView that is inflated when the view is built. setData
 * stores the view data in a SocialNetworkPostViewModel and then branches on sectionType. For
 * "facebookVideo", the id is formatted into an embed string. For "tiktok", the content HTML is
 * loaded and the id is kept as a fallback share URL. Any other type loads the content HTML and
 * keeps the parent scroll view from stealing touches. When the needed field is null or empty, the
 * WebView is hidden. loadHtml applies the WebView settings shared by all branches.
 */
package socialpost.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.cache.ColorRes
import app.cache.SocialStrings
import app.cache.getPrimaryRepositoryProvider
import colors.ColorResolver
import app.databinding4.WebViewSectionBinding
import app.extensions.emptyString
import app.extensions.openUrl
import app.extensions.setGone
import app.extensions.utf8Name
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.launchUrl
import au.com.sollatra.retailbasemodule.sectionview.editorialSocialNetworkPost.model.SocialNetworkPostSectionDataView
import com.sollatra.torq_android_shared.utils.setDarkMode
import socialpost.SocialNetworkPostViewModel
import ui.base.BaseSectionView
import java.net.URLEncoder

class SocialNetworkPostView(context: Context) : BaseSectionView(context) {

    /**
     * Set during init. setData returns early if this binding or its webView is missing.
     */
    private var binding: WebViewSectionBinding? = null

    private var viewState = SocialNetworkPostViewModel()
    /**
     * Only the tiktok branch of setData assigns this. The app-link fallback launches nothing while
     * isNotNullOrEmpty is false.
     */
    private var shareUrl = String.emptyString()

    /**
     * The post URL is UTF-8 URL-encoded before being placed into SocialStrings.embedUrlFormat, so
     * characters such as ? or & in it become escaped.
     */
    private fun buildEmbedUrl(url: String): String =
        context.getString(SocialStrings.embedUrlFormat, URLEncoder.encode(url, String.utf8Name))

    private fun bindWebClient(webView: WebView, onAction: (WebView?, String) -> Unit) {
        webView.webViewClient = UrlInterceptClient(onAction)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadHtml(webView: WebView, html: String, sectionType: String?) {
        val appConfig = webView.context.getPrimaryRepositoryProvider()
        // Dark mode is on only when the config reports a debug build. A missing config counts as
        // false through isNonNullTrue.
        webView.setDarkMode(appConfig?.isDebugBuild().isNonNullTrue())

        with(webView.settings) {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = String.utf8Name
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            useWideViewPort = false
        }

        webView.setBackgroundColor(ColorResolver.resolve(webView.context, ColorRes.webViewBackground))
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.isScrollContainer = false

        // TikTok gets a UrlInterceptClient, so every navigation is routed to the lambda instead of
        // loading in the WebView. Other types get a plain WebChromeClient.
        if (sectionType == "tiktok") {
            bindWebClient(webView) { _, url ->
                // App links are opened externally, falling back to the post's share URL
                if (url.startsWith("snssdk")) {
                    webView.context.openUrl(url) {
                        if (shareUrl.isNotNullOrEmpty()) {
                            webView.context.launchUrl(shareUrl)
                        }
                    }
                }
            }
        } else {
            webView.webChromeClient = WebChromeClient()
        }

        // The HTML is loaded with an empty base URL and UTF-8 encoding.
        webView.loadDataWithBaseURL(String.emptyString(), html, "text/html", String.utf8Name, null)
    }

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = WebViewSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(viewData: SocialNetworkPostSectionDataView?) {
        // The state is recorded before the binding check, so it updates even when no WebView is
        // available.
        viewState.setSocialNetworkPost(viewData)
        val webView = binding?.webView ?: return
        val sectionType = viewData?.sectionType
        if (sectionType == "facebookVideo") {
            val url = viewData?.id
            if (url.isNotNullOrEmpty()) {
                // The !! depends on the isNotNullOrEmpty check above.
                loadHtml(webView, buildEmbedUrl(url!!), sectionType)
            } else {
                webView.setGone()
            }
        } else if (sectionType == "tiktok") {
            val data = viewData?.content
            if (data.isNotNullOrEmpty()) {
                // The id is stored before loading so that intercepted app links can fall back to
                // it. A null id becomes empty.
                shareUrl = viewData?.id.orEmpty()
                loadHtml(webView, data!!, sectionType)
            } else {
                webView.setGone()
            }
        } else {
            val data = viewData?.content
            if (data.isNotNullOrEmpty()) {
                loadHtml(webView, data!!, sectionType)
                // Keeps the parent scroll view from taking over touches on the embedded content
                webView.setOnTouchListener { _, event ->
                    binding?.scrollView?.requestDisallowInterceptTouchEvent(
                        event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
                    )
                    // Returning false lets the WebView still handle the touch itself.
                    false
                }
            } else {
                webView.setGone()
            }
        }
    }

    companion object

    class UrlInterceptClient(private val onAction: (WebView?, String) -> Unit) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            onAction(
                view,
                url.orEmpty()
            )
            // Returning true stops the WebView from navigating on its own, so onAction alone
            // decides what happens.
            return true
        }
    }
}
