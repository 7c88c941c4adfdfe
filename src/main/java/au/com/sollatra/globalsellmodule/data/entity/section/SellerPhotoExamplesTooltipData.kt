/*
 * Holds the help text for a tooltip and a link control that opens photo examples.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData

import com.google.gson.annotations.SerializedName

/**
 * Both properties may be null independently, so there can be text without a link or a link without
 * text.
 */
data class SellerPhotoExamplesTooltipData(
    @SerializedName("helpText") val helpText: String? = null,
    @SerializedName("photoExamplesPopUpLink") val photoExamplesPopUpLink: BaseControlData? = null
) : Section()
