/*
 * Shows a product page inside a full-screen dialog WebView. onCreate reads the product name and
 * sets the dialog style. onViewCreated binds the layout, obtains ZenvaNexViewModel and sets the
 * title, then sets up the toolbar, WebView clients and URL observer, and finally requests the
 * product. URLs arrive through the view model's LiveData. WebView callbacks write loading,
 * contentVisible, progress and errorVisible back into the view model, which the bound layout
 * reads.
 */
package app.zenvanex

import databinding.MembershipFragmentProductWebviewBinding
import fonts.FontLoader
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.BaseFragment2
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import membership.MembershipColors
import membership.MembershipDrawables
import membership.MembershipLayouts
import membership.MembershipStrings
import membership.MembershipStyles
import app.extensions.applyFontToTitle
import app.extensions.setupUpNavigation
import app.extensions.visible
import theme.resolve

class ZenvaNexFragment : BaseFragment2() {
    companion object {}

    /**
     * Set from arguments in onCreate. It picks the title in onViewCreated and is passed to
     * loadProduct.
     */
    private var productName: String? = null
    /**
     * Assigned in onViewCreated; until then every binding?. call does nothing.
     */
    private var binding: MembershipFragmentProductWebviewBinding? = null
    private var viewModel: ZenvaNexViewModel? = null

    /**
     * Uses viewLifecycleOwner so the observer is removed when the view is destroyed. A null or
     * empty URL shows the error state and skips loading.
     */
    private fun observeProductUrl() {
        viewModel
            ?.getProductLiveData()
            ?.observe(viewLifecycleOwner) { url ->
                if (url.isNullOrEmpty()) {
                    viewModel?.errorVisible?.set(true)
                }
                else {
                    binding?.webView?.loadUrl(url.orEmpty())
                }
            }
    }

    private fun setupWebView() {
        binding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel?.loading?.set(false)
            }

            // Each page start hides content and turns loading on. onPageFinished only clears
            // loading, so contentVisible stays false after a load.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewModel?.contentVisible?.set(false)
                viewModel?.loading?.set(true)
            }

            // Shows the error state but leaves loading untouched.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                viewModel?.errorVisible?.set(true)
            }
        }

        binding?.webView?.webChromeClient = object : WebChromeClient() {
            // Passes the WebView's 0 to 100 progress straight into the view model.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                viewModel?.progress?.set(newProgress)
            }
        }

        // JavaScript and DOM storage are enabled for the page, and third-party cookies are
        // accepted for this WebView only.
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.domStorageEnabled = true
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding?.webView, true)
    }

    /**
     * Only requests when the LiveData holds no value. The view model outlives the view, so a
     * recreated view reuses the URL it already has.
     */
    private fun requestProduct() {
        if (viewModel?.getProductLiveData()?.value == null) {
            viewModel?.loadProduct(
                product = productName,
                siteOrigin = AppConfig.AppEnvironment.current().name
            )
        }
    }

    override fun layoutId(): Int = MembershipLayouts.zenvaNex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Becomes "" when the key is absent, but null when there are no arguments at all.
        // loadProduct ignores a null product.
        productName = arguments?.getString("extra_product_name", "")

        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            MembershipStyles.fullScreenDialog
        )
    }

    override fun onStart() {
        super.onStart()

        // The dialog is null when the fragment is embedded rather than shown as a dialog. In that
        // case no resize happens.
        if (dialog != null) {
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes layoutId() inflates the product webview layout.
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as MembershipFragmentProductWebviewBinding
        // Scoped to this fragment, so each dialog instance gets its own view model.
        viewModel = ViewModelProvider(this).get(ZenvaNexViewModel::class.java)

        // Only "PayProtect" and "TalraDor" get a title. Any other name, including "", gives an
        // empty title.
        viewModel?.title?.value = when (productName) {
            "PayProtect" -> getString(MembershipStrings.payProtectTitle)
            "TalraDor" -> getString(MembershipStrings.talraDorTitle)
            else -> ""
        }

        binding?.viewModel = viewModel

        setupToolbar()
        // The clients and settings are installed before the observer, so the first URL loads with
        // them in place.
        setupWebView()
        observeProductUrl()
        requestProduct()
    }

    private fun setupToolbar() {
        binding?.root?.let { root ->
            root.applyVerticalInsetPadding()
        }

        val upIcon = FontLoader.getDrawable(
            resources,
            MembershipDrawables.backIcon,
            null
        )
        val tint = resolve(requireContext(), MembershipColors.iconTint)
        // The back icon is tinted with the theme's icon colour before it becomes the navigation
        // icon.
        upIcon?.setTint(tint)

        binding?.toolbar?.run {
            visible()
            activity?.let { activity ->
                setupUpNavigation(context = activity)
                applyFontToTitle(activity)
            }
            navigationIcon = upIcon
            // Tapping up closes the whole dialog.
            setNavigationOnClickListener { dismiss() }
        }
    }

    override fun tagName(): String = "ZenvaNexFragment"
}
