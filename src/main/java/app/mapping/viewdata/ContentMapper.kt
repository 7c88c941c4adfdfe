/*
 * Copies the url of web view URL data into web view URL view data.
 */
package app.mapping.viewdata

import app.mapping.result.ResultMapper
import app.webview.WebViewUrlData
import webview.WebViewUrlViewData

class ContentMapper : ResultMapper<WebViewUrlViewData, WebViewUrlData> {
    override fun executeMapping(type: WebViewUrlData?): WebViewUrlViewData? {
        type?.let {
            return WebViewUrlViewData(
                it.url
        )
        }
        // Reached only for null input, since the return inside let leaves the function whenever
        // let runs.
        return null
    }
}
