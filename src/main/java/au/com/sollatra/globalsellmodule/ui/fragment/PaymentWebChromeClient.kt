/*
 * Chrome client for the payment web view that passes progress updates straight to the platform
 * default and adds nothing.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PaymentWebChromeClient : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

}
