/*
 * Turns API error data into error view data and maps each nested error entry through the
 * membership mapper. A localised message, when present, takes the place of the error's own title
 * and message.
 */
package app.error.mapping

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import network.model.APIErrorData2

class APIErrorViewDataMapper(
    private val apiErrorMembershipMapper : APIErrorMembershipViewDataMapper
) : Mapper2<APIErrorViewData?, APIErrorData2?> {
    override fun executeMapping(input: APIErrorData2?): APIErrorViewData? {
        input ?: return null

        val localisedMessage = input.localisedMessage
        // With a localised message, the title is fixed to "Error" and errorTitle and errorMessage
        // are ignored; otherwise both are copied as given.
        if (localisedMessage != null) {
            // In both branches canRefresh defaults to false when absent, and errors stays null
            // when the input has no list.
            return APIErrorViewData(
                "Error",
                localisedMessage,
                input.errorId,
                input.canRefresh ?: false,
                errorCode = input.errorCode,
                httpStatusCode = input.httpStatusCode,
                errors = input.errors?.map { apiErrorMembershipMapper.executeMapping(it) }
            )
        } else {
            return APIErrorViewData(input.errorTitle,
                input.errorMessage,
                input.errorId,
                input.canRefresh ?: false,
                errorCode = input.errorCode,
                httpStatusCode = input.httpStatusCode,
                errors = input.errors?.map { apiErrorMembershipMapper.executeMapping(it) }
            )
        }
    }
}
