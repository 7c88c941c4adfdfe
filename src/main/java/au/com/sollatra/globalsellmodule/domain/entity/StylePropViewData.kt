/*
 * Serializable holder for an optional control size within its group.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

data class StylePropViewData(val controlSizeInGroup: String? = null) : Serializable
