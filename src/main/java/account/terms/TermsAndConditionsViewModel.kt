/*
 * Loads a terms-and-conditions page through the use case at API version "v1" and publishes the
 * result as LiveData. It also keeps the last delivered page in termsPage, which callers can read
 * directly.
 */
package account.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.empty
import app.result.ViewResult
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetTNCUseCase
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData

class TermsAndConditionsViewModel(
    private val getTNCUseCase: GetTNCUseCase
) : BaseViewModel() {

    var termsPage: TermsPageViewData? = null
        private set

    private var termsMutable: MutableLiveData<ViewResult<TermsPageViewData>> = MutableLiveData()
    val terms: LiveData<ViewResult<TermsPageViewData>> = termsMutable.asLiveData()

    /**
     * A null type is sent to the use case as an empty string. The page given to the callback is
     * stored in termsPage.
     */
    fun loadTerms(type:String? = String.empty()) {
        postResultFor(getTNCUseCase.getTNC("v1", type ?: ""), termsMutable) {
            termsPage = it
        }
    }

}
