/*
 * Shows a web page full screen in a WebView, with spinner, error and empty views, swipe to refresh
 * and toolbar menu items. newInstance packs the address and flags into arguments, and onCreate
 * reads them back. onViewCreated then sets up the toolbar, WebView and refresh before calling
 * loadUrl, which installs the client that filters resources and passes the remaining links to
 * urlClient. At progress 100, ProgressChromeClient calls fillEnquiryForm, whose script reports
 * form values back through JsBridge into SessionPrefs. Both steps run only for pages on the
 * expected host.
 */
package au.com.sollatra.buyingmodule.ui

import router.Router
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import app.databinding.FragmentWebViewBinding
import app.extensions.applyFontToTitle
import app.extensions.applyMenuButtonStyle
import app.extensions.disableTemporarily
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setRefreshColors
import app.extensions.setTextIfNotNetworkError
import app.extensions.setVisible
import app.extensions.setupUpNavigation
import app.extensions.showToast
import app.resources2.ColorResources
import app.resources2.LayoutResources
import app.resources2.MenuResources
import app.resources2.StringResources
import app.resources2.ViewIds
import app.resources2.getProfile
import app.storage.SessionPrefs
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.getDeviceType
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.openUrl
import au.com.sollatra.basemodule.util.requestPermissions
import colors.resolveColor
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import app.checkagain.CheckAgainListener
import errorlisteners.ErrorListener
import java.math.BigInteger
import java.net.URISyntaxException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@AndroidEntryPoint
@Instrumented
class WebViewFragment :
    Hilt_WebViewFragment(),
    ErrorListener,
    CheckAgainListener,
    View.OnClickListener {
    private lateinit var binding: FragmentWebViewBinding
    /**
     * Requested in setupWebView when needDownloadPermission is set; the download listener is
     * attached only from that request's callback.
     */
    private val permissionsList: List<String> by lazy { listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) }
    /**
     * Read from arguments in onCreate, then rewritten there for PDFs and in onViewCreated for
     * document addresses. Its host is the one isExpectedOrigin compares pages against.
     */
    private var url: String? = null
    /**
     * A link starting with this value finishes the activity with RESULT_OK. onCreate reads it with
     * String.emptyString() as the default.
     */
    private var finishUrlSegment: String? = null
    private var needDownloadPermission: Boolean = false
    /**
     * Selects the client from createWebViewClient in getWebViewClient and makes onCreate wrap url
     * in a document viewer address.
     */
    private var isPdf: Boolean = false
    private var showToolbar: Boolean = true
    /**
     * onCreate defaults this to true when the argument is missing, while newInstance always writes
     * it.
     */
    private var disableSwipeRefresh: Boolean = false
    override fun isFullScreen(): Boolean = true

    override fun layoutId(): Int = LayoutResources.fragment_web_view

    override fun tagName(): String = "WebViewFragment"

    private var toolbar: Toolbar? = null

    /**
     * Kept so onDestroyView can remove the same listener it added.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    // The client that setupWebViewClient chose; the client that loadUrl sets hands it the links it does not open itself
    private var urlClient: WebViewClient? = null

    private fun insertChar(
        data: String,
        letter: Char,
        index: Int,
    ): String {
        val stringBuilder = StringBuilder(data)
        stringBuilder.insert(index, letter)
        return stringBuilder.toString()
    }

    /**
     * Matches by substring anywhere in the address, so words in a query string count too.
     */
    private fun isInternalLink(string: String): Boolean =
        string.contains("TerminosCondiciones") ||
            string.contains("avisoprivacidad") ||
            string.contains("info/legal") ||
            string.contains("info/privacidad")

    private fun getPermissions(): List<String> = permissionsList

    /**
     * Client for PDFs. The loaded flag starts false, so a page that finishes before any start
     * callback calls loadUrl again. After a page start, it instead runs a script that removes the
     * element with role toolbar and shows the progress view.
     */
    private fun createWebViewClient() =
        object : WebViewClient() {
            private var loaded = false
            private val scriptSource = "javascript:(function() {document.querySelector('[role=\"toolbar\"]').remove();})()"

            override fun onPageFinished(
                view: WebView,
                url: String,
            ) {
                if (loaded) {
                    binding.webView.loadUrl(scriptSource)
                    binding.webViewProgress.setVisible()
                } else {
                    loadUrl()
                }
            }

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap,
            ) {
                this.loaded = true
            }
        }

    /**
     * Only the first client set. setupWebViewClient and loadUrl replace it later, and each
     * assignment overrides the one before.
     */
    private fun getWebViewClient() =
        if (isPdf) {
            createWebViewClient()
        } else {
            WebViewClient()
        }

    /**
     * Picks the link policy for url and sets nothing when url is null. Seller listing addresses
     * get SellerUrlClient; every other address gets the handler below, which dispatches phone,
     * mail and finish links.
     */
    private fun setupWebViewClient() {
        url?.let {
            if (it.contains("https://listings-ar.example/seller/")) {
                urlClient =
                    SellerUrlClient(it, this)
            } else {
                urlClient =
                    object : WebViewClient() {
                        // Returns false on every path, including a null url and a caught
                        // exception, so the WebView is never told the link was consumed.
                        private fun handleUrl(
                            url: String?,
                            view: WebView?,
                        ): Boolean {
                            return if (url != null) {
                                try {
                                    when {
                                        // Opens the dialer with the number and reloads the current
                                        // page. If no app accepts the intent, the exception is
                                        // caught below.
                                        url.startsWith("tel:") -> {
                                            val intent = Intent(Intent.ACTION_DIAL, url.toUri())
                                            startActivity(intent)
                                            view?.reload()
                                            false
                                        }

                                        // Drops the mailto: scheme and offers the rest to a
                                        // chooser of send apps. EXTRA_EMAIL is passed as a single
                                        // string.
                                        url.startsWith("mailto:") -> {
                                            val email = url.replace("mailto:", String.emptyString())
                                            val gmail =
                                                Intent(Intent.ACTION_SEND).apply {
                                                    type = "text/html"
                                                    putExtra(Intent.EXTRA_EMAIL, email)
                                                    putExtra(Intent.EXTRA_SUBJECT, "")
                                                    putExtra(Intent.EXTRA_TEXT, "")
                                                }
                                            startActivity(Intent.createChooser(gmail, getString(StringResources.web_view_mail_client)))
                                            view?.reload()
                                            false
                                        }

                                        finishUrlSegment?.isNotEmpty()!! && url.startsWith(finishUrlSegment!!) -> {
                                            val intent =
                                                Intent().apply {
                                                    putExtra("url", url)
                                                }
                                            activity?.setResult(Activity.RESULT_OK, intent)
                                            activity?.finish()
                                            false
                                        }

                                        else -> {
                                            // Any other link is loaded explicitly in the same
                                            // WebView.
                                            view?.let { it.loadUrl(url) }
                                            false
                                        }
                                    }
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                                false
                            } else {
                                false
                            }
                        }

                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?,
                        ) {
                            super.onReceivedError(view, request, error)
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?,
                        ): Boolean {
                            // Both overloads go through handleUrl, so either callback form gets
                            // the same handling.
                            return handleUrl(request?.url!!.toString(), view)
                        }

                        @Suppress("DEPRECATION")
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            url: String?,
                        ): Boolean {
                            return handleUrl(url.toString(), view)
                        }
                    }
            }
            // Installs the chosen client for now. loadUrl later replaces it and keeps it only as
            // the fallback it delegates to.
            urlClient?.let { client -> binding.webView.webViewClient = client }
        }
    }

    /**
     * Shows the loading view, installs a fresh client and loads url; when url is null, only the
     * loading view appears. ProgressChromeClient reveals the page again at progress 100.
     */
    private fun loadUrl() {
        showLoadingView()
        url?.let {
            // Plain http addresses are upgraded to https
            val finalUrl =
                if (it.startsWith("https://")) {
                    it
                } else {
                    if (it.startsWith("http://")) {
                        insertChar(it, 's', 4)
                    } else {
                        it
                    }
                }

            binding.webView.webViewClient =
                object : WebViewClient() {
                    override fun onLoadResource(
                        view: WebView?,
                        url: String?,
                    ) {
                        // Loading this benefits API resource anywhere in the page sends the
                        // activity back.
                        if (url?.contains("https://www.listings-au.example/account/api/v1/benefits").isNonNullTrue()) {
                            activity?.onBackPressed()
                        }
                        if (url?.startsWith("intent://").isNonNullTrue()) {
                            try {
                                val context = view?.context
                                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                if (intent != null) {
                                    view?.stopLoading()

                                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                    fallbackUrl?.let {
                                        context?.startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(fallbackUrl),
                                            ),
                                        )
                                    }
                                }
                            } catch (localException: URISyntaxException) {
                                // Malformed intent URIs are ignored
                            }
                        }
                        // Hide the site's header and navigation once the page has loaded
                        view?.let { v ->
                            val js =
                                "javascript:window.onload = function() { " +
                                    "var lHeader = document.getElementsByClassName('l-header')[0]; " +
                                    "lHeader.remove();" +
                                    "document.getElementsByClassName('nav-mobile-top')[0].style.display='none'; " +
                                    "document.getElementsByClassName('nav-mobile-top-logo')[0].style.display='none'; " +
                                    "document.getElementsByClassName('nav-mobile-top-toggle')[0].style.display='none'; " +
                                    "document.getElementById('site-nav-hamburger').style.display='none';" +
                                    "document.getElementsByClassName('l-content')[0].style.paddingTop='0px';" +
                                    "};"
                            // Runs for every resource, and each run reassigns window.onload, so
                            // only the last assignment before the load event takes effect.
                            v.loadUrl(js)
                        }
                    }

                    override fun onPageFinished(
                        view: WebView?,
                        url: String?,
                    ) {
                        view?.let { v ->
                            val js =
                                "javascript:window.onload = function() { " +
                                    "var lHeader = document.getElementsByClassName('l-header')[0]; " +
                                    "lHeader.remove();" +
                                    "document.getElementsByClassName('nav-mobile-top')[0].style.display='none'; " +
                                    "document.getElementsByClassName('nav-mobile-top-logo')[0].style.display='none'; " +
                                    "document.getElementsByClassName('nav-mobile-top-toggle')[0].style.display='none'; " +
                                    "document.getElementById('site-nav-hamburger').style.display='none';" +
                                    "document.getElementsByClassName('l-content')[0].style.paddingTop='0px';" +
                                    "};"
                            v.loadUrl(js)
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        val finalUrl = request?.url?.toString().orEmpty()
                        // Legal links open outside the WebView and return true, so the WebView
                        // does not load them. The two info paths are swapped for fixed static
                        // pages; other matches open unchanged.
                        return if (isInternalLink(finalUrl)) {
                            val overlayFinalUrl =
                                when {
                                    finalUrl.contains("info/legal") -> "https://listings-mx.example/staticpages/legal"
                                    finalUrl.contains("info/privacidad") -> "https://listings-mx.example/staticpages/privacidad"
                                    else -> finalUrl
                                }
                            context?.openUrl(overlayFinalUrl)
                            true
                        } else {
                            // Other links go to urlClient. WebViewClient's default request
                            // overload calls the url overload, which SellerUrlClient overrides.
                            // With no urlClient, returning false lets the WebView load the link.
                            urlClient?.shouldOverrideUrlLoading(view, request) ?: false
                        }
                    }
                }
            binding.webView.loadUrl(finalUrl)
        }
    }

    /**
     * Fills Name, Email and Phone with the saved enquiry values, then hooks SendEnquiry and every
     * button so a click sends the three fields, each followed by <br>, to JsBridge.setData. It
     * returns early unless the current page is on the expected host.
     */
    internal fun fillEnquiryForm() {
        if (!isExpectedOrigin(binding.webView.url)) return
        // escapeJsString doubles backslashes first so the backslashes added by later replacements
        // are not doubled again. ' becomes \x27 so a value cannot close the quoted literal; for
        // example, O'Neil gives O\x27Neil.
        val name = escapeJsString(SessionPrefs.getEnquiryName().orEmpty())
        val email = escapeJsString(SessionPrefs.getEnquiryEmail().orEmpty())
        val phone = escapeJsString(SessionPrefs.getEnquiryPhone().orEmpty())
        val script =
            "javascript: (function() {" +
                "  var saveData = function() {" +
                "    javascript:window.HtmlViewer.setData(" +
                "      document.getElementById('Name').value + '<br>' +" +
                "      document.getElementById('Email').value + '<br>' +" +
                "      document.getElementById('Phone').value + '<br>'" +
                "    );" +
                "  };" +
                "  document.getElementById('Name').value= '$name';" +
                "  document.getElementById('Email').value= '$email';" +
                "  document.getElementById('Phone').value= '$phone';" +
                "  document.getElementById('SendEnquiry').onclick = saveData;$(\"button\").click(saveData);\n" +
                "}) ();"
        // The script runs in whatever page is current. On a page without these ids, getElementById
        // gives null, and the script stops at the first missing field.
        binding.webView.loadUrl(script)
    }

    // Enquiry data is only shared with pages served from the host this fragment was opened for
    private fun isExpectedOrigin(pageUrl: String?): Boolean {
        val expectedHost = url?.toUri()?.host ?: return false
        val pageHost = pageUrl?.toUri()?.host ?: return false
        return pageHost.equals(expectedHost, ignoreCase = true)
    }

    // Escapes a value for use inside a single-quoted JavaScript string loaded as a javascript: URL
    private fun escapeJsString(value: String): String =
        value
            .replace("\\", "\\\\")
            .replace("'", "\\x27")
            .replace("%", "\\x25")
            .replace("\n", "\\n")
            .replace("\r", "\\r")

    /**
     * Clears SSL choices and the cache, including disk files, registers the fragment with the
     * error and empty views, and starts with swipe to refresh off.
     */
    private fun setupSwipeRefresh() {
        binding.apply {
            webView.clearSslPreferences()
            webView.clearCache(true)

            webViewErrorView.setErrorListener(this@WebViewFragment)
            webViewEmptyView.setEmptyListener(this@WebViewFragment)

            webViewSwipeRefreshLayout.isRefreshing = false
            webViewSwipeRefreshLayout.isEnabled = false

            // Swipe to refresh is only enabled while the page is scrolled to the top
            if (!disableSwipeRefresh) {
                val listener =
                    ViewTreeObserver.OnScrollChangedListener {
                        // For example, scrolled 200 px down gives scrollY 200, and the gesture
                        // stays off until the page is back at 0.
                        webViewSwipeRefreshLayout.isEnabled = webView.scrollY == 0
                    }
                scrollChangedListener = listener
                webViewSwipeRefreshLayout.viewTreeObserver?.addOnScrollChangedListener(listener)
            }
            // A completed swipe reloads through loadUrl, whose showLoadingView also stops the
            // refresh indicator.
            webViewSwipeRefreshLayout.setOnRefreshListener { loadUrl() }
        }
    }

    /**
     * Uses the activity's toolbar, found by ViewIds.toolbar, rather than one in this layout. The
     * title is cleared, and the toolbar is hidden when showToolbar is false.
     */
    private fun setupToolbar() {
        toolbar = requireActivity().findViewById(ViewIds.toolbar)
        toolbar?.title = String.emptyString()
        toolbar?.setupUpNavigation(requireActivity())
        toolbar?.applyFontToTitle(requireActivity())
        if (!showToolbar) toolbar?.setGone()
    }

    /**
     * Registers JsBridge under HtmlViewer, the name the fillEnquiryForm script calls, and
     * ProgressChromeClient for progress. It also enables JavaScript, DOM storage, a wide viewport
     * and mixed content compatibility mode.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.apply {
            val settings = webView.settings
            webView.addJavascriptInterface(this@WebViewFragment.JsBridge(), "HtmlViewer")
            // setupWebViewClient, called right after, replaces this client whenever url is set.
            webView.webViewClient = getWebViewClient()
            webView.webChromeClient = ProgressChromeClient(binding, this@WebViewFragment)
            setupWebViewClient()
            settings.supportZoom()
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.domStorageEnabled = true
            webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

            // The download listener is attached only through this callback, so without
            // needDownloadPermission no download listener is set.
            if (needDownloadPermission) {
                activity?.let {
                    it.requestPermissions(getPermissions(), { setupDownloadListener() })
                }
            }
        }
    }

    /**
     * Turns each download the page starts into a DownloadManager request saved in the public
     * Downloads folder. The page's cookies and user agent are copied so the request carries the
     * same session. The file name is guessed from the address, Content-Disposition and MIME type.
     */
    private fun setupDownloadListener() {
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val request = DownloadManager.Request(url.toUri())
            val cookies = CookieManager.getInstance().getCookie(url)
            request.addRequestHeader("Cookie", cookies)
            request.addRequestHeader("User-Agent", userAgent)
            request.setDescription(getString(StringResources.downloading_file))
            request.setMimeType(mimetype)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            val defaultFileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, defaultFileName)
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
            // Allows metered networks but not roaming, without needing charging or an idle device.
            request.setAllowedOverMetered(true)
            request.setAllowedOverRoaming(false)
            request.setRequiresCharging(false)
            request.setRequiresDeviceIdle(false)
            request.setVisibleInDownloadsUi(true)
            val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
            context?.showToast(getString(StringResources.downloading_file), Toast.LENGTH_LONG)
        }
    }

    /**
     * Exposed to page JavaScript as HtmlViewer.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun setData(data: String) {
            // JavaScript interface calls arrive off the main thread, so the origin check and save
            // are posted to the main looper, where the WebView can be read.
            Handler(Looper.getMainLooper()).post {
                if (!isExpectedOrigin(binding.webView.url)) return@post
                try {
                    // The form script ends each field with <br>, so Ann<br>a@b<br>123<br> splits
                    // into Ann, a@b, 123 and an empty tail. Fewer than three parts throws, and the
                    // exception is only printed.
                    val array = data.split("<br>")
                    SessionPrefs.saveEnquiryNameEmailPhone(array[0], array[1], array[2])
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * Packs the options into arguments for onCreate. With prefillFields, the address gets app
         * version, device type, account type, an isGuestMember parameter, the external client id,
         * that id's MD5 as deviceId and, if given, apiQuery as q.
         */
        @Suppress("LongParameterList")
        fun newInstance(
            url: String?,
            finishUrlSegment: String?,
            needDownloadPermission: Boolean = false,
            isPdf: Boolean = false,
            showToolbar: Boolean = true,
            disableSwipeRefresh: Boolean = false,
            prefillFields: Boolean = false,
            apiQuery: String? = null,
        ) = WebViewFragment().apply {
            val finalUrl =
                if (prefillFields) {
                    // A null url is replaced by an empty string before parsing.
                    val builder =
                        (url ?: "")
                            .toUri()
                            .buildUpon()

                    // When this id is null, md5Hash returns String.emptyString() for deviceId.
                    val externalClientId = Router.getService(app.config5.AppConfig::class.java)?.getClientId()
                    builder.appendQueryParameter("appversion", AppContextProvider.getBaseApplication()?.getProfile()?.appVersion)
                        .appendQueryParameter("devicetype", AppContextProvider.getBaseApplication()?.getDeviceType())
                        .appendQueryParameter("membertrackingid", AppContextProvider.getBaseApplication()?.getProfile()?.accountType)
                        .appendQueryParameter("isGuestMember", String.emptyString())
                        .appendQueryParameter("externalClientId", externalClientId)
                        .appendQueryParameter("deviceId", md5Hash(externalClientId))

                    apiQuery?.let {
                        builder.appendQueryParameter("q", it)
                    }

                    builder.toString()
                } else {
                    url
                }
            arguments =
                Bundle().apply {
                    putString("url", finalUrl)
                    putString("finishUrlSegment", finishUrlSegment)
                    putBoolean("needDownloadPermission", needDownloadPermission)
                    putBoolean("isPdf", isPdf)
                    putBoolean("showToolbar", showToolbar)
                    putBoolean("disableSwipeRefresh", disableSwipeRefresh)
                }
        }

        /**
         * Hashes the UTF-8 bytes with MD5 and returns 32 lowercase hex digits. BigInteger(1, …)
         * keeps the value positive, and %032x restores leading zeros, so a digest starting with
         * byte 0x0f still gives 32 characters starting with 0f.
         */
        private fun md5Hash(data: String?): String {
            val input = data ?: return String.emptyString()
            return try {
                val md = MessageDigest.getInstance("MD5")
                val bigInt = BigInteger(1, md.digest(input.toByteArray()))
                String.format("%032x", bigInt)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                String.emptyString()
            }
        }
    }

    /**
     * Restores the options written by newInstance. A PDF address is then placed as the url
     * parameter of a document viewer page, which the WebView loads instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.run {
            url = getString("url")
            finishUrlSegment = getString("finishUrlSegment", String.emptyString())
            needDownloadPermission = getBoolean("needDownloadPermission", false)
            isPdf = getBoolean("isPdf", false)
            showToolbar = getBoolean("showToolbar", true)
            // Defaults to true here when absent, so swipe to refresh stays off unless the argument
            // turns it on.
            disableSwipeRefresh = getBoolean("disableSwipeRefresh", true)
        }

        if (isPdf) {
            url = "https://docs.google.com/viewer?url=$url"
        }
    }

    /**
     * Adds the refresh and close items to the activity's toolbar, but only when the toolbar is
     * shown. The refresh icon is tinted, and the close item's action view is cast to Button, whose
     * clicks go to onClick.
     */
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)

        if (!showToolbar) return
        toolbar?.inflateMenu(MenuResources.menu_web_view)

        toolbar?.menu?.findItem(ViewIds.action_refresh)?.icon?.setColorFilter(
            requireContext().resolveColor(ColorResources.menu_icon_tint),
            PorterDuff.Mode.SRC_ATOP,
        )

        val closeItem = toolbar?.menu?.findItem(ViewIds.action_close)
        val closeButton = closeItem?.actionView as Button
        closeButton.applyMenuButtonStyle(requireActivity(), closeItem)
        closeButton.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removes the scroll listener added in setupSwipeRefresh before the view is torn down, so it
     * no longer refers to the old binding.
     */
    override fun onDestroyView() {
        scrollChangedListener?.let {
            binding.webViewSwipeRefreshLayout.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
    }

    /**
     * Home and close both go back; refresh reloads and then returns the default result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.disableTemporarily()
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }

            ViewIds.action_refresh -> {
                loadUrl()
                super.onOptionsItemSelected(item)
            }

            ViewIds.action_close -> {
                activity?.onBackPressed()
                super.onOptionsItemSelected(item)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Order matters: setupWebView registers the bridge and urlClient before loadUrl wraps
     * urlClient in its own client.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            it.setRefreshColors(binding.webViewSwipeRefreshLayout)
        }
        setupToolbar()
        setupWebView()
        setupSwipeRefresh()
        view.applyVerticalInsetPadding()
        // Addresses containing /Document are first formatted into the url_with_x_fallback string
        // and loaded after a 3000 ms delay; other addresses load at once.
        val isDocument = url?.contains("/Document")
        if (isDocument == true) {
            url = context?.getString(StringResources.url_with_x_fallback, url)
            Handler(Looper.getMainLooper())
                .postDelayed({
                    loadUrl()
                }, 3000)
        } else {
            loadUrl()
        }
    }

    /**
     * Shows only the error view. A null message falls back to the common error text.
     */
    override fun showErrorView(errorMessage: String?) {
        binding.apply {
            webViewSwipeRefreshLayout.isRefreshing = false
            webView.setGone()
            webViewProgress.setGone()
            webViewEmptyView.setGone()
            webViewErrorView.setVisible()
            if (errorMessage == null) {
                webViewErrorView.binding?.primaryText?.setTextIfNotNetworkError(
                    getString(
                        StringResources.error_message_common,
                    ),
                )
            } else {
                webViewErrorView.binding?.primaryText?.setTextIfNotNetworkError(errorMessage)
            }
        }
    }

    /**
     * Hides the page and shows the spinner; ProgressChromeClient reverses this when progress
     * reaches 100.
     */
    fun showLoadingView() {
        binding.apply {
            webViewSwipeRefreshLayout.isRefreshing = false
            webView.setGone()
            webViewProgress.setVisible()
            webViewEmptyView.setGone()
            webViewErrorView.setGone()
        }
    }

    /**
     * Both retry callbacks end in loadUrl.
     */
    override fun onTryAgainClicked() {
        onCheckAgainClicked()
    }

    override fun onCheckAgainClicked() {
        loadUrl()
    }

    /**
     * Receives clicks from the close button set up in onCreateOptionsMenu; a view with the refresh
     * id reloads the page.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.action_refresh -> loadUrl()
            ViewIds.action_close -> activity?.onBackPressed()
        }
    }
}
