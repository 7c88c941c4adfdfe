package au.com.sollatra.basemodule.viewcomponent.errorView

import java.io.Serializable

/**
 * One error the API reported against a form field.
 */
data class APIErrorMembershipViewData(
    val field: String? = null,
    val message: String? = null,
) : Serializable
