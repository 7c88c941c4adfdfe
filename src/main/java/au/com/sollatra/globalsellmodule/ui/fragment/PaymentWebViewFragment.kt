/*
 * Hosts a full-screen payment page and turns the page's navigations into a result for the shared
 * payment view model. onCreate copies the URL and order id from the navigation arguments, and
 * onCreateView inflates the binding. onViewCreated starts the load, shows the spinner and sets up
 * the toolbar, client and settings. The web view client inspects every URL the page opens. Markers
 * in that URL decide whether the screen publishes a failure or the order id, and then it pops
 * itself off the back stack.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.extensions.emptyString
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupToolbar
import app.injection.AuthStateManager
import app.injection.MinoLioStrings
import app.injection.LayoutIds
import injection.getService
import au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.utils.setDarkMode
import com.newrelic.agent.android.instrumentation.Instrumented
import minolio.databinding.WebViewScreenBinding

@Instrumented
class PaymentWebViewFragment : Hilt_PaymentWebViewFragment() {

    companion object {}

    /**
     * Assigned in onCreateView; the setup and show helpers all read it, so none of them may run
     * before that.
     */
    private lateinit var mBinding: WebViewScreenBinding

    private var paymentUrl: String? = null
    /**
     * Holds the finishUrlSegment argument, and this is the value published when the page reports
     * success.
     */
    private var orderId: String? = null

    /**
     * Scoped to the activity so the screen beneath can still observe the published result after
     * this fragment is popped.
     */
    private val vm by activityViewModels<SellerCreateAdPaymentViewModel>()

    private val navArgs: PaymentWebViewFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null arguments leave the fields null; with no URL nothing is loaded, onPageFinished
        // never fires and the loading view stays up.
        navArgs.url?.let {
            paymentUrl = it
        }

        navArgs.finishUrlSegment?.let {
            orderId = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WebViewScreenBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentUrl?.let {
            mBinding.webView.loadUrl(it)
        }

        showLoadingView()
        setupToolbar()
        setupWebView()
        configureWebSettings()
    }

    private fun setupWebView() {
        // Dark rendering is tied to the debug-mode flag of the service found for this context.
        mBinding.webView.setDarkMode(getService(requireContext())?.isDebugMode().isTrue())

        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Fires for every finished page, including intermediate redirect pages, swapping the
            // spinner for the web view.
            override fun onPageFinished(view: WebView?, url: String?) {
                showWebView()
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            // The payment page reports its outcome through the URLs it navigates to
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // An app-link intent is not opened here. A toast explains this and the screen
                // closes, yet false is still returned, so the web view handles the URL itself.
                if (url.contains("intent://")) {
                    Toast.makeText(
                        context,
                        getString(MinoLioStrings.payment_app_link_error),
                        Toast.LENGTH_LONG
                    ).show()

                    findNavController().popBackStack()
                } else if (url.contains("paymentFailed")) {
                    // If the fragment is no longer attached, nothing is published and false lets
                    // the web view continue.
                    if (isAdded) {
                        findNavController().popBackStack()

                        // The literal string shares a channel with the order id, so observers can
                        // only tell failure from success by value.
                        vm.publishValue("paymentFailed")

                        return true
                    }
                } else if (url.contains("orderid") || url.contains("orden")) {
                    vm.publishValue(orderId)
                    findNavController().popBackStack()
                    return true
                } else {
                    // Any other URL is loaded in this same web view, and returning true suppresses
                    // default handling so navigation stays inside the screen.
                    view?.loadUrl(url)
                    return true
                }

                return false
            }
        }

        mBinding.webView.webChromeClient = PaymentWebChromeClient()
        configureWebSettings()
    }

    override fun layoutId() = LayoutIds.web_view_screen

    override fun tagName() = "PaymentWebViewFragment"

    override fun isFullScreen() = true

    private fun setupToolbar() {
        mBinding.toolbar.apply {
            setupToolbar(requireActivity(), String.emptyString(), AuthStateManager.toolbar_navigation_icon)
            setVisible()
        }
    }

    /**
     * Enables scripts, script-opened windows, DOM storage and third-party cookies for this web
     * view. Overview mode with a wide viewport fits wide pages to the screen width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {
        mBinding.webView.settings.apply {
            supportZoom()
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        mBinding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        mBinding.webView.settings.domStorageEnabled = true

        CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webView, true)
    }

    /**
     * Each show helper makes exactly one of the spinner, web view or error view visible and hides
     * the empty view, so the helpers can be called in any order.
     */
    fun showWebView() {
        mBinding.apply {
            loadingIndicator.setGone()
            webView.setVisible()
            emptyView.setGone()
            errorView.setGone()
        }
    }

    /**
     * The message is ignored; only visibility changes.
     */
    override fun showErrorView(message: String?) {
        mBinding.apply {
            webView.setGone()
            loadingIndicator.setGone()
            emptyView.setGone()
            errorView.setVisible()
        }
    }

    fun showLoadingView() {
        mBinding.apply {
            webView.setGone()
            loadingIndicator.setVisible()
            emptyView.setGone()
            errorView.setGone()
        }
    }

}
