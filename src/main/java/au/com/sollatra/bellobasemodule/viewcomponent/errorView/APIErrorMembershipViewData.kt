/*
 * A Serializable view model for one field-level error; both values are optional and default to
 * null.
 */
package au.com.sollatra.bellobasemodule.viewcomponent.errorView

import java.io.Serializable

open class APIErrorMembershipViewData(
    val field: String? = null,
    val message: String? = null
) : Serializable
