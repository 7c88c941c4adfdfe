/*
 * Carries one payment option's display data as a Serializable value, and every field is nullable
 * with a default, so it can be built with no arguments.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PaymentSelectSelraNo
import java.io.Serializable

/**
 * Only selected is a var, so the chosen state can be changed on an existing instance, while
 * iconName and items are private yet still count in equality.
 */
data class PaymentMethodItemViewData(
    val type: String? = null,
    var selected: Boolean? = false,
    val name: String? = null,
    val action: PaymentSelectSelraNo? = null,
    private val iconName: String? = null,
    val iconUrl: String? = null,
    val logoUrls: List<String>? = null,
    val merchantCode: String? = null,
    val provider: String? = null,
    val details: List<String>? = null,
    private val items: List<SectionViewData>? = null
) : Serializable
