/*
 * Wraps two profile update calls, one for profile fields and one for the profile image, each
 * returned as a Flow<ViewResult<SuccessViewData>>. Both take the same path: the repository call
 * goes into resultFlow with one shared SuccessViewDataMapper, so both report success in the same
 * shape.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.basemodule.common.viewdata.success.SuccessViewData
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import app.result.ViewResult
import success.SuccessViewDataMapper

@Instrumented
class PutUpdateProfileCoroutineUseCase(
    private val updateProfileRepository: GlobalProfileDataRepository,
    private val successMapper: SuccessViewDataMapper
) {

    fun updateProfileItem(
        apiVersion: String,
        map: Map<String, String>
    ): Flow<ViewResult<SuccessViewData>> = resultFlow({
        // The map is forwarded as is; an empty map is not rejected here.
        updateProfileRepository.updateProfileItem(apiVersion, map)
    }, successMapper)

    fun updateProfileImage(
        apiVersion: String,
        map: Map<String, String>
    ): Flow<ViewResult<SuccessViewData>> = resultFlow({
        updateProfileRepository.updateProfileImage(apiVersion, map)
    }, successMapper)

}
