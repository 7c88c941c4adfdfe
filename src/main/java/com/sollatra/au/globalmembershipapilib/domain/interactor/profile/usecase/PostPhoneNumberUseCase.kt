/*
 * Posts a phone number request to the profile repository and returns the outcome as a Flow of
 * ViewResult. The injected mapper turns the response into MessageInfoVD.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PhoneNumberRequest
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import kotlinx.coroutines.flow.Flow
import membership.profile.mapper.MessageInfoDataMapper

class PostPhoneNumberUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val messageInfoMapper: MessageInfoDataMapper,
) {

    /**
     * apiVersion and phoneNumberRequest pass straight through, and the repository call sits in a
     * lambda, so it runs only when resultFlow invokes it.
     */
    fun postPhoneNumber(
        apiVersion: String,
        phoneNumberRequest: PhoneNumberRequest
    ): Flow<ViewResult<MessageInfoVD>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.postPhoneNumber(apiVersion, phoneNumberRequest)
            },
            mapper = messageInfoMapper
        )
    }
}
