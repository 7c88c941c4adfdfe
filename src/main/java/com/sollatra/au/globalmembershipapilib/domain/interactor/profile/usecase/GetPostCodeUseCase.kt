/*
 * Runs a postcode search for an auth token, API version and location through AsyncExpress, and
 * turns the outcome into a flow of ViewResult lists. The flow is cold, so each collection starts a
 * new search.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase

import au.com.sollatra.basemodule.asyncExpress.AsyncExpress
import com.sollatra.au.globalmembershipapilib.data.GlobalProfileDataRepository
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.result.ViewResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import membership.profile.mapper.PostCodeSearchViewDataMapper

@Instrumented
class GetPostCodeUseCase(
    private val globalProfileDataRepository: GlobalProfileDataRepository,
    private val postCodeSearchDataMapper: PostCodeSearchViewDataMapper
) {
    // Emits loading first, then either the mapped search result or the error.
    fun getPostCodeSearchResult(auth: String, apiVersion: String, location: String): Flow<ViewResult<List<PostCodeSearchViewData>>> = flow {
        emit(ViewResult.loading())
        // AsyncExpress.calls receives the repository call as a lambda, and the returned object is
        // then checked for overall success.
        val result = AsyncExpress.calls(
            {
                globalProfileDataRepository.getPostCodeSearch(auth, apiVersion, location)
            }
        )
        if (result.isAllSuccess()) {
            emit(
                ViewResult.success(
                    listOfNotNull(
                        postCodeSearchDataMapper.executeMapping(result.getSuccess())
                    )
                )
            )
        } else {
            // The error value is emitted as it is. To compile, it must fit the flow's ViewResult
            // element type.
            emit(result.getError())
        }
    }
}
