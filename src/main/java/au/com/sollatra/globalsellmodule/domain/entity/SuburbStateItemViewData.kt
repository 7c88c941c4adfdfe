/*
 * Mutable serializable location record whose four fields all default to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

data class SuburbStateItemViewData(
    var locationId: String? = null,
    var country: String? = null,
    var region: String? = null,
    var city: String? = null
) : Serializable
