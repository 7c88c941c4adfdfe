/*
 * Loads the benefits page and a product web view URL. For each one, it hands a use case request
 * and the LiveData to fill to BaseViewModel.executeRequest. The benefits callback keeps the page
 * in pageData. It also stamps every JaldaDorViewData section with one correlator value, which is
 * taken when the view model is built. Observers read the results through getBenefits and
 * getWebViewUrl.
 */
package app.bravotra.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.generateRandomId
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetBravoTraUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetWebViewUrlUseCase
import au.com.sollatra.myaccountmodule.ui.bravotra.model.BravoTraPageViewData
import app.result.ViewResult
import webview.WebViewUrlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BravoTraViewModel(
    private var getBenefitsUseCase: GetBravoTraUseCase,
    private var getWebViewUrlUseCase: GetWebViewUrlUseCase
) : BaseViewModel() {

    private var pageData: BravoTraPageViewData? = null
    /**
     * Set once per instance and never reassigned, so every benefits load stamps the same
     * correlator.
     */
    private var timestamp: Long = generateRandomId()
    private val benefitsLiveData = MutableLiveData<ViewResult<BravoTraPageViewData>>()
    /**
     * Typed as LiveData so observers cannot post values; only benefitsLiveData is written to.
     */
    private val benefitsResult: LiveData<ViewResult<BravoTraPageViewData>> = benefitsLiveData.asLiveData()
    private val webViewUrlLiveData = MutableLiveData<ViewResult<WebViewUrlViewData>>()
    private val webViewUrlResult: MutableLiveData<ViewResult<WebViewUrlViewData>> = webViewUrlLiveData
    private var accountAction = ObservableField<MyAccountSelraNo>(MyAccountSelraNo())

    fun loadMemberBenefits() {
        // The callback stores data in pageData even when it is null, before the null-safe loop
        // runs.
        executeRequest(getBenefitsUseCase.getBenefits("v1"), benefitsLiveData, { data ->
            pageData = data
            // Every ad section on the page shares this view model's correlator
            data?.sections?.forEach {
                // Sections of any other type are left unchanged.
                if (it is JaldaDorViewData) {
                    it.correlator = timestamp
                }
            }
        })
    }

    fun getBenefits() = benefitsResult

    fun getWebViewUrl() = webViewUrlResult

    fun getPageData() = pageData

    fun getAccountAction() = accountAction

    /**
     * The product string is passed through with the API version fixed at "v1", the same version
     * the benefits request uses.
     */
    fun loadWebViewUrl(product: String) {
        executeRequest(getWebViewUrlUseCase.getWebViewUrl("v1", product), webViewUrlLiveData)
    }
}
