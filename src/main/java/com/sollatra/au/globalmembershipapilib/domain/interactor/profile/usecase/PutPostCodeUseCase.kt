/*
 * Sends a post-code update through the profile repository and reports the outcome as a
 * Flow<ViewResult<SuccessViewData>>, which resultFlow builds from the repository call and the
 * success mapper.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.basemodule.common.viewdata.success.SuccessViewData
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import request.PutPostCodeRequestData
import app.result.ViewResult
import success.SuccessViewDataMapper

@Instrumented
class PutPostCodeUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val successMapper: SuccessViewDataMapper
) {

    fun putPostCodeSearchResult(
        auth: String,
        apiVersion: String,
        putPostCodeRequestData: PutPostCodeRequestData
    ): Flow<ViewResult<SuccessViewData>> = resultFlow({
        // Unlike the email use cases, this call also takes an auth value, which is passed on as
        // given alongside apiVersion and the request data.
        globalProfileDataRepository.putPostCode(auth, apiVersion, putPostCodeRequestData)
    }, successMapper)

}
