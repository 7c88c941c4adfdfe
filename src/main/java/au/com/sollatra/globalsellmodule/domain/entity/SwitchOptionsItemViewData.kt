/*
 * One switch option with a fixed label, a mutable value, and a checked state that starts false.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

data class SwitchOptionsItemViewData(
    val label: String? = null,
    var value: String? = null,
    var isChecked: Boolean = false
) : Serializable
