/*
 * Fetches a web view URL for a product and API version by passing a deferred repository call and a
 * ContentMapper to resultFlow, and returns its Flow of ViewResult<WebViewUrlViewData>.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.mapping.viewdata.ContentMapper
import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import webview.WebViewUrlViewData

@Instrumented
class GetWebViewUrlUseCase(
        getMyAccountRepository: GetMyAccountDataRepository,
        private var webViewUrlViewDataMapper: ContentMapper
) {

    private val repository = getMyAccountRepository

    /**
     * apiVersion and product go to the repository unchanged; nothing here checks them or supplies
     * defaults.
     */
    fun getWebViewUrl(apiVersion: String, product: String): Flow<ViewResult<WebViewUrlViewData>> {
        return resultFlow({
            repository.getWebViewUrl(apiVersion,product)
        },webViewUrlViewDataMapper)
    }
}
