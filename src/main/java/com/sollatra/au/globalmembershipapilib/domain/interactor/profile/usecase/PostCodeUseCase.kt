/*
 * Fetches post code data through the profile repository and returns it as a Flow of ViewResult.
 * resultFlow uses the injected mapper to turn the response into PostCodeViewData.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeViewData
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.PostCodeViewDataMapper

/**
 * The class is open so it can be subclassed, but getPostCodeData is final and cannot be
 * overridden.
 */
open class PostCodeUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val postCodeDataMapper: PostCodeViewDataMapper,
) {

    fun getPostCodeData(auth: String, apiVersion: String): Flow<ViewResult<PostCodeViewData>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.getPostCodeData(auth, apiVersion)
            },
            mapper = postCodeDataMapper,
        )
    }
}
