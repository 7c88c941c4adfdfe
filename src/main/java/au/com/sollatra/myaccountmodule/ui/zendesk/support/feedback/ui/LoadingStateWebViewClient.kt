/*
 * Turns WebView page-load callbacks into Compose state. The shared flag becomes true when a page
 * starts and false when it finishes, so any composable reading it recomposes.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LoadingStateWebViewClient(private val isLoading: MutableState<Boolean>) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        isLoading.value = false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        isLoading.value = true
    }
}
