/*
 * Mutable serializable tab state; selected starts false yet stays nullable, and errorKeys holds a
 * list of any element type.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

data class TabsViewData(
    var tabKey: String? = null,
    var tabText: String? = null,
    var tabDescription: String? = null,
    var tabTarget: String? = null,
    var selected: Boolean? = false,
    var errorKeys: List<*>? = null,
    var additionalText: String? = null,
    var parameters: ParametersViewData? = null
) : Serializable
