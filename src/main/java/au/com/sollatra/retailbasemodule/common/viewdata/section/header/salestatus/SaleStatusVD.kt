/*
 * Carries the text and colour for a header's sale status.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.header.salestatus

import java.io.Serializable

data class SaleStatusVD(
    val text: String? = null,
    val color: String? = null
) : Serializable
