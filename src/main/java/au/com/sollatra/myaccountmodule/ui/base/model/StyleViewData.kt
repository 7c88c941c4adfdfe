/*
 * Serializable optional colours for background, text and border, all hidden from outside the
 * class.
 */
package au.com.sollatra.myaccountmodule.ui.base.model

import java.io.Serializable

data class StyleViewData(
    private val backgroundColour: String? = null,
    private val textColour: String? = null,
    private val borderColour: String? = null
): Serializable
