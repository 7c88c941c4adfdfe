/*
 * Converts API error data into APIErrorViewData for the error view, and hands each nested field
 * error to APIErrorMembershipMapper. Whether a localised message is present decides where the
 * title and message come from.
 */
package au.com.sollatra.bellobasemodule.viewcomponent.errorView

import au.com.sollatra.bellobasemodule.api.data.commons.APIErrorData
import au.com.sollatra.bellobasemodule.util.Mapper

/**
 * @see APIErrorData
 */
class APIErrorMapper(
    private val apiErrorMembershipMapper: APIErrorMembershipMapper
) : Mapper<APIErrorViewData, APIErrorData> {
    /**
     * Returns null for null input. Otherwise showTryAgain is always set, with a missing canRefresh
     * read as false, and a null errors list stays null.
     */
    override fun executeMapping(type: APIErrorData?): APIErrorViewData? {
        if (type != null) {
            // A localised message takes priority: the title becomes the fixed text "Error", and
            // errorTitle and errorMessage are ignored.
            if (type.localisedMessage != null) {
                return APIErrorViewData(
                    errorTitle = "Error",
                    errorButtonTitle = type.errorButtonTitle,
                    errorMessage = type.localisedMessage,
                    errorId = type.errorId,
                    showTryAgain = type.canRefresh ?: false,
                    errorCode = type.errorCode,
                    httpStatusCode = type.httpStatusCode,
                    errors = type.errors?.map { errorMembershipData ->
                        apiErrorMembershipMapper.executeMapping(errorMembershipData)
                    }
                )
            } else {
                // Without a localised message, the title and message come straight from errorTitle
                // and errorMessage, either of which may be null.
                return APIErrorViewData(
                    errorTitle = type.errorTitle,
                    errorButtonTitle = type.errorButtonTitle,
                    errorMessage = type.errorMessage,
                    errorId = type.errorId,
                    showTryAgain = type.canRefresh ?: false,
                    errorCode = type.errorCode,
                    httpStatusCode = type.httpStatusCode,
                    errors = type.errors?.map { errorMembershipData ->
                        apiErrorMembershipMapper.executeMapping(errorMembershipData)
                    }
                )
            }

        }
        return null
    }
}
