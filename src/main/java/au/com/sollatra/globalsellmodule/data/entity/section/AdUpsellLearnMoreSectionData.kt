/*
 * Describes a learn-more block read by Gson: an icon, title, subtitle and image string, plus three
 * link controls taken from JSON keys of the same names.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import au.com.sollatra.globalsellmodule.data.entity.control.link.LinkControlData

import com.google.gson.annotations.SerializedName

/**
 * learnMoreUrl and learnMoreUrlLight share the BaseControlData type, while learnMoreControlLink
 * uses LinkControlData. As a data class, equals, hashCode and copy cover all seven properties, and
 * each property is null when its key is absent.
 */
data class AdUpsellLearnMoreSectionData(@SerializedName("imageIcon") val imageIcon: String? = null,
                                        @SerializedName("title") val title: String? = null,
                                        @SerializedName("subTitle") val subTitle: String? = null,
                                        @SerializedName("learnMoreUrl") val learnMoreUrl: BaseControlData? = null,
                                        @SerializedName("learnMoreUrlLight") val learnMoreUrlLight: BaseControlData? = null,
                                        @SerializedName("learnMoreControlLink") val learnMoreControlLink: LinkControlData? = null,
                                        @SerializedName("imageUrl") val imageUrl: String? = null):Section()
