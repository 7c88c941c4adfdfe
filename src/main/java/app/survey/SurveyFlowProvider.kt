/*
 * Fetches the survey router event flow from the profile's bellInboxService; the safe calls give
 * null when either is missing.
 */
package app.survey

import app.resources2.ProfileAccessor
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import kotlinx.coroutines.flow.Flow

class SurveyFlowProvider {
    fun getSurveyFlow(): Flow<RouterEvent<SurveyProperties>?>? =
        ProfileAccessor[AppContextProvider.context]?.bellInboxService?.surveyFlow
}
