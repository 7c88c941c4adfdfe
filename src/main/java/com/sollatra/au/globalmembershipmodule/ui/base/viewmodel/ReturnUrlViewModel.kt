/*
 * Fetches a sign-in URL through GlobalSignInInteractor and reports the outcome through callbacks
 * supplied by the caller. getReturnUrlResultWithCallback first posts a loading state, then
 * launches a coroutine in viewModelScope. That coroutine runs the fetch on the IO dispatcher and
 * branches on the returned Result2.
 */
package com.sollatra.au.globalmembershipmodule.ui.base.viewmodel

import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.lifecycle.PendingLiveData
import app.membership.model.UrlData
import app.mapping.result.Result2
import signin3.GlobalSignInInteractor
import app.result.ViewResult

@Instrumented
class ReturnUrlViewModel(
    private val getReturnUrlUseCase: GlobalSignInInteractor
) : BaseViewModel() {

    /**
     * This field only ever receives the loading value; success and failure are reported through
     * the callbacks and showErrorState.
     */
    private val returnUrlResult = PendingLiveData<ViewResult<String>>()

    /**
     * withContext keeps the fetch off viewModelScope's main dispatcher and resumes there once the
     * fetch returns.
     */
    private suspend fun getReturnUrl(service: String, returnUrl: String, requiresAuthHeader: Boolean): Result2<UrlData> {
        return withContext(Dispatchers.IO) { getReturnUrlUseCase.fetchSignInUrl(service, returnUrl, requiresAuthHeader) }
    }

    fun getReturnUrlResultWithCallback(service: String, returnUrl: String, requiresAuthHeader: Boolean = false, onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        // Signal loading before the request starts
        this.returnUrlResult.postValue(ViewResult.loading<String>())
        viewModelScope.launch {
            // If a success carries null data or a null url, onSuccess receives an empty string.
            when (val result = getReturnUrl(service, returnUrl, requiresAuthHeader)) {
                is Result2.Success -> onSuccess.invoke(result.data?.url.orEmpty())
                is Result2.Error -> {
                    // The error state is shown before onError runs.
                    showErrorState()
                    onError.invoke(result.exception)
                }
            }
        }
    }
}
