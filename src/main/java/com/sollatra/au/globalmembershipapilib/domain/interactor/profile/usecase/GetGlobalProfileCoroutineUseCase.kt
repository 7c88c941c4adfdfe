/*
 * Fetches the global profile as a flow of ProfileViewData by passing the repository call as a
 * lambda to resultFlow together with ProfileViewDataMapper.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.ProfileViewDataMapper

class GetGlobalProfileCoroutineUseCase(
    private val getProfileRepository: GlobalProfileDataRepository,
    private val profileDataMapper: ProfileViewDataMapper
) {
    fun getData(apiVersion: String, auth: String): Flow<ViewResult<ProfileViewData>> {
        // The repository takes auth before apiVersion, the reverse of getData's parameter order,
        // so keep the arguments in this order when editing.
        return resultFlow({ getProfileRepository.getCoroutineProfileData(auth, apiVersion) }, profileDataMapper)
    }
}
