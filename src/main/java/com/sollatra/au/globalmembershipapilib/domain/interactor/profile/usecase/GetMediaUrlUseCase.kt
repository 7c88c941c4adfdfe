/*
 * Serves two media lookups from GlobalProfileDataRepository as flows of view results. getMediaURL
 * goes through resultFlow with ListItemDataMapper to yield MediaUploadUrlViewData.
 * getProfileImageUrl builds its flow by hand, running one repository call through AsyncExpress and
 * reporting only whether it succeeded.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import app.result.ViewResult
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.basemodule.asyncExpress.AsyncExpress
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import media.MediaUploadUrlViewData
import membership.profile.mapper.ListItemDataMapper

class GetMediaUrlUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val urlMediaToUploadDataMapper: ListItemDataMapper
) {
    fun getMediaURL(): Flow<ViewResult<MediaUploadUrlViewData>> {
        return resultFlow({ globalProfileDataRepository.getMediaURL() }, urlMediaToUploadDataMapper)
    }

    // Emits progress first, then success or the error of the failed call.
    fun getProfileImageUrl(urlImageProfile: String): Flow<ViewResult<Unit>> = flow {
        emit(ViewResult.loading())
        val asyncResult = AsyncExpress.calls(
            {
                globalProfileDataRepository.getUrlPhotoProfile(urlImageProfile)
            }
        )

        if (asyncResult.isAllSuccess()) {
            // The repository's returned value is not forwarded: success carries Unit, so callers
            // learn only that the lookup finished without error.
            emit(ViewResult.success(Unit))
        } else {
            emit(asyncResult.getError())
        }
    }
}
