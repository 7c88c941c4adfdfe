/*
 * Mutable heading and text lines; a plain class, so compared by identity.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

class ConditionsItemViewData(var heading: String? = null,
                             var text: List<String>? = null) : Serializable
