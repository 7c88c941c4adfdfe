package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.R

/**
 * A dialog that shows the "url" argument in a web view under a toolbar titled "title". With
 * "showBottomToolbar" the toolbar also offers back and forward through the page history.
 * Subclasses watch for paths with [loadUrl]; a loaded url that matches one is consumed by
 * [handleUrl] and handed to its listener instead of being shown.
 */
open class CSDialogFragment : DialogFragment() {

    var toolbar: Toolbar? = null
        private set
    private var webView: WebView? = null
    private var progress: ProgressBar? = null
    private val urlMatcher = UrlMatcher()

    /** Registers [listener] for loaded urls that contain [path]. */
    fun loadUrl(path: String, listener: UrlMatcher.UrlListener) = urlMatcher.add(path, listener)

    /** True when a watched path matched [url], which is then not shown. */
    open fun handleUrl(url: String?): Boolean = urlMatcher.match(url)

    /** Called before a url the page navigates to is checked. */
    open fun onUrlLoading(url: String?) {}

    fun showLoading() {
        progress?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        progress?.visibility = View.GONE
    }

    /** An http(s) url on another host than the page first shown. */
    fun isExternalUrl(url: String?): Boolean {
        val uri = url?.let { Uri.parse(it) } ?: return false
        val startHost = arguments?.getString(ARG_URL)?.let { Uri.parse(it).host } ?: return false
        return uri.scheme in WEB_SCHEMES && uri.host != null && !uri.host.equals(startHost, ignoreCase = true)
    }

    /** A url meant for another app: an intent or a store link. */
    fun isExternalAppUrl(url: String?): Boolean {
        val uri = url?.let { Uri.parse(it) } ?: return false
        return uri.scheme in APP_SCHEMES || uri.host.equals(STORE_HOST, ignoreCase = true)
    }

    /** A url whose scheme no web view shows, such as tel:, mailto: or sms:. */
    fun isExternalSchemeUrl(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme } ?: return false
        return scheme !in WEB_SCHEMES && scheme !in APP_SCHEMES && scheme !in INTERNAL_SCHEMES
    }

    /** Tracks the page tracking data passed in "arg_page_tracking_data" when [path] loads. */
    fun trackPath(path: String) {
        @Suppress("DEPRECATION")
        val tracking = arguments?.getSerializable(ARG_PAGE_TRACKING) as? TrackingViewData ?: return
        if (path.isNotEmpty()) Tracker().trackPageView(tracking)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val bar = Toolbar(context).apply {
            title = arguments?.getString(ARG_TITLE)
            setNavigationOnClickListener { dismiss() }
        }
        if (arguments?.getBoolean(ARG_SHOW_BOTTOM_TOOLBAR) == true) {
            bar.menu.add(Menu.NONE, R.id.browser_menu_back, Menu.NONE, "<")
            bar.menu.add(Menu.NONE, R.id.browser_menu_forward, Menu.NONE, ">")
            bar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.browser_menu_back -> webView?.takeIf { it.canGoBack() }?.goBack()
                    R.id.browser_menu_forward -> webView?.takeIf { it.canGoForward() }?.goForward()
                }
                true
            }
        }
        val progressBar = ProgressBar(context).apply { isIndeterminate = true }
        val web = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            if (this@CSDialogFragment is WebPageFragment) webViewClient = WebPageFragment.WebPageClient(this@CSDialogFragment)
        }
        root.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        root.addView(progressBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        root.addView(web, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        toolbar = bar
        progress = progressBar
        webView = web
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString(ARG_URL)
        if (url.isNullOrEmpty() || handleUrl(url)) return
        webView?.loadUrl(url)
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        toolbar = null
        progress = null
        super.onDestroyView()
    }

    private companion object {
        const val ARG_URL = "url"
        const val ARG_TITLE = "title"
        const val ARG_SHOW_BOTTOM_TOOLBAR = "showBottomToolbar"
        const val ARG_PAGE_TRACKING = "arg_page_tracking_data"
        const val STORE_HOST = "play.google.com"
        val WEB_SCHEMES = setOf("http", "https")
        val APP_SCHEMES = setOf("intent", "market")
        val INTERNAL_SCHEMES = setOf("about", "data", "javascript", "file", "blob")
    }
}
