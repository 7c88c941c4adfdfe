/*
 * Pairs a silo label's text with its colour, both optional.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.header.silo

import java.io.Serializable

data class SiloViewData(
    val siloText: String? = null,
    val siloColor: String? = null
) : Serializable
