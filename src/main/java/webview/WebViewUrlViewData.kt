package webview

/**
 * The address of a page to open in the web view; null when the service gave none.
 */
data class WebViewUrlViewData(
    val url: String?
)
