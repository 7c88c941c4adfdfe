/*
 * Ends the web view's loading state. Once reported progress reaches 100, it swaps the spinner for
 * the page and then asks the fragment to fill the enquiry form.
 */
package au.com.sollatra.buyingmodule.ui

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.databinding.FragmentWebViewBinding
import app.extensions.setGone
import app.extensions.setVisible
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProgressChromeClient(
    private val viewBinding: FragmentWebViewBinding,
    private val fragment: WebViewFragment,
) : WebChromeClient() {
    override fun onProgressChanged(
        view: WebView,
        newProgress: Int,
    ) {
        // Progress below 100 changes nothing, and every report at 100 runs the whole block again.
        if (newProgress >= 100) {
            viewBinding.apply {
                webViewSwipeRefreshLayout.isRefreshing = false
                webViewProgress.setGone()
                webView.setVisible()
                webViewEmptyView.setGone()
                webViewErrorView.setGone()
                fragment.fillEnquiryForm()
            }
        }
    }
}
