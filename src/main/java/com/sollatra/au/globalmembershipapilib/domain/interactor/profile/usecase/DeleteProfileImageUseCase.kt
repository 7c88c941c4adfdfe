/*
 * Deletes the profile image through GlobalProfileDataRepository and reports the outcome as a flow
 * of SuccessViewData, with SuccessViewDataMapper converting the repository response.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.basemodule.common.viewdata.success.SuccessViewData
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import kotlinx.coroutines.flow.Flow
import success.SuccessViewDataMapper

class DeleteProfileImageUseCase(
    private val updateProfileRepository: GlobalProfileDataRepository,
    private val successMapper: SuccessViewDataMapper
) {
    fun deleteProfileImage(apiVersion: String): Flow<ViewResult<SuccessViewData>> {
        // Only apiVersion is sent, and the lambda leaves the timing of the repository call to
        // resultFlow.
        return resultFlow({ updateProfileRepository.deleteProfileImage(apiVersion) }, successMapper)
    }
}
