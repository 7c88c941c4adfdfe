/*
 * Shows a URL in a full-screen WebView inside Compose, with a centered black progress indicator
 * over it while a page loads. The composable remembers one loading flag and passes it to the
 * WebView factory. The client flips that flag on page start and finish, and reading it during
 * composition shows or hides the overlay.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewWithLoading(url: String) {
    // Starts as true so the spinner appears before the first onPageStarted callback arrives.
    val isLoading = remember { mutableStateOf(true) }

    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(factory = { context ->
            createWebView(url, isLoading, context)
        }, modifier = Modifier.fillMaxSize())

        if (isLoading.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color.Black)
            }
        }
    }
}

private fun createWebView(
    url: String,
    isLoading: MutableState<Boolean>,
    context: Context
) = WebView(context).apply {
    settings.javaScriptEnabled = true
    // The client is set before loadUrl so that the first page's start and finish events reach the
    // flag.
    webViewClient = LoadingStateWebViewClient(isLoading)
    WebViewInstrumentationCallbacks.loadUrlCalled(this)
    loadUrl(url)
}
