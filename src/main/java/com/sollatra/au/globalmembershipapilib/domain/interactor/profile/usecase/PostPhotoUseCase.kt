/*
 * Uploads a photo file to a caller-supplied url through the profile repository. The call is
 * wrapped in resultFlow so that the injected mapper yields UploadImageViewData inside a ViewResult
 * Flow.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import kotlinx.coroutines.flow.Flow
import media.upload.UploadImageViewData
import membership.profile.mapper.PairViewDataMapper
import java.io.File

class PostPhotoUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val uploadImageDataMapper: PairViewDataMapper,
) {

    /**
     * The url and the File handle are forwarded unchanged, and this method does not read the file
     * itself.
     */
    fun postPhoto(url: String, file: File): Flow<ViewResult<UploadImageViewData>> {
        return resultFlow(
            networkCall = {
                globalProfileDataRepository.postUploadPhoto(url, file)
            },
            mapper = uploadImageDataMapper
        )
    }
}
