/*
 * Extends BaseViewModel with an injected postcode use case and a mapper to PostCodeViewData, and
 * keeps postcode results wrapped in ViewResult inside a private MutableLiveData.
 */
package app.postcode

import androidx.lifecycle.MutableLiveData
import app.postcode.mapper.PostCodeViewDataMapper
import app.result.ViewResult
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.stock.postalCode.model.PostCodeViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.postcode.usecase.GetPostCodeCoroutineUseCase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PostCodeViewModel2(
    private val getPostcodeUseCase: GetPostCodeCoroutineUseCase,
    private val postCodeDataViewMapper: PostCodeViewDataMapper
) : BaseViewModel() {

    /**
     * Private and mutable, so only this view model can set the results held here.
     */
    private val postCodeLiveData = MutableLiveData<ViewResult<PostCodeViewData>>()
}
