package au.com.sollatra.bellobasemodule.viewcomponent.errorView

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import java.io.Serializable

/**
 * What an error view shows for a failed request: its title, message and button title, the codes
 * the API sent (code and realHttpStatusCode come from the HTTP response), the errors per field,
 * which buttons to offer and how the view is styled.
 */
data class APIErrorViewData(
    var errorTitle: String? = null,
    var errorButtonTitle: String? = null,
    var errorMessage: String? = null,
    var errorId: String? = null,
    var showTryAgain: Boolean = false,
    var errorCode: String? = null,
    var httpStatusCode: String? = null,
    var errors: List<APIErrorMembershipViewData?>? = null,
    var code: String? = null,
    var realHttpStatusCode: Int? = null,
    var footerString: String? = null,
    var showSetting: Boolean = false,
    var showClose: Boolean = false,
    var showCustomAction: Boolean = false,
    var customActionButtonText: String? = null,
    var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
) : Serializable
