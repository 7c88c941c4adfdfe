/*
 * Turns a location query into a flow of PostcodeLookupData results. The caller may search by
 * postcode, by coordinates, or both. Nullable inputs are normalised before the repository's
 * questionnaire location call, and an ItemListViewDataMapper converts the response.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import app.form.data.PostcodeLookupData
import app.result.ViewResult
import app.viewdata.mapper.ItemListViewDataMapper
import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow

@Instrumented
class GetLocationOptionsUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val locationOptionsViewDataMapper: ItemListViewDataMapper
) {

    /**
     * postcode, latitude and longitude may each be null; a missing one is sent as an empty string.
     */
    fun questionnaireLocationOptions(
        apiVersion: String,
        postcode: String?,
        latitude: String?,
        longitude: String?
    ): Flow<ViewResult<PostcodeLookupData>> {

        // For example, postcode null with latitude "-33.8" and longitude "151.2" reaches the
        // repository as ("", "-33.8", "151.2"). The repository therefore always receives non-null
        // strings. The values are read when the lambda runs, not when this method is called.
        return resultFlow(
            { getMyAccountRepository.getQuestionnaireLocationOptions(apiVersion, postcode.orEmpty(), latitude.orEmpty(), longitude.orEmpty()) },
            locationOptionsViewDataMapper
        )
    }
}
