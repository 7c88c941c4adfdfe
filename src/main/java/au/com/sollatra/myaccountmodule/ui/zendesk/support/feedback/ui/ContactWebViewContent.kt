/*
 * Wraps a URL in a composable that shows it in a WebView with a loading spinner.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui

import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContactWebViewContent(private val url: String) {

    @Composable
    fun Content() {
        WebViewWithLoading(url = url)
    }
}
