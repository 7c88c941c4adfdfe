/*
 * Serializable holder for optional contact details and a member tracking id; only memberTrackingId
 * can be read outside, the other five stay private.
 */
package au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.additionalparams

import java.io.Serializable

data class AdditionalUrlParametersViewData(
    private val email: String? = null,
    private val firstName: String? = null,
    private val lastName: String? = null,
    private val postcode: String? = null,
    private val phone: String? = null,
    val memberTrackingId: String? = null
) : Serializable
