/*
 * Runs a sign-out request off the main thread and publishes its outcome as ViewResult values in
 * LiveData. signOut() posts a start marker to loadingState, calls the use case on the IO
 * dispatcher, then posts either mapped view data or error details to resultState.
 */
package com.sollatra.au.globalmembershipmodule.ui.signout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mapping.result.Result2
import app.result.ViewResult
import app.signout.SignOutUseCase
import app.signout2.SignOutMapper
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignOutResponseData
import com.sollatra.au.globalmembershipmodule.ui.signout.model.SignOutViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.toApiErrorViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Instrumented
class SignOutViewModel(
    private val signOutUseCase: SignOutUseCase,
    private val signOutMapper: SignOutMapper
) : BaseViewModel() {
    private val loadingState = MutableLiveData<ViewResult<SignOutViewData>>()
    private val resultState = MutableLiveData<ViewResult<SignOutViewData>>()


    private suspend fun fetchSignOutData(): Result2<SignOutResponseData> {
        // Keeps the use-case call on the IO dispatcher whichever dispatcher the caller runs on.
        return withContext(Dispatchers.IO) {
            signOutUseCase.signOut()
        }
    }

    fun signOut() {
        // postValue is used here and below because the coroutine runs on an IO thread, where
        // LiveData.setValue would throw; posted values reach observers on the main thread.
        loadingState.postValue(ViewResult.start())
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = fetchSignOutData()) {
                is Result2.Success -> {
                    showSuccessState()
                    // Do Business/Domain mapping
                    val signOutViewData = signOutMapper.executeMapping(result.data)

                    // Do Presentation mapping
                    resultState.postValue(ViewResult.Success(signOutViewData))
                }

                is Result2.Error -> {
                    showErrorState()
                    val error = result.exception.message
                    // toApiErrorViewData may return null, so the safe call skips setting the
                    // policy flag and the error result then carries null error data alongside the
                    // message.
                    val errorData = toApiErrorViewData(
                        AppContextProvider.getContext(),
                        result.exception
                    )?.apply {
                        this.showPolicyLink = true
                    }

                    // Do Presentation mapping
                    resultState.postValue(ViewResult.error(error, errorData))
                }
            }
        }
    }
}
