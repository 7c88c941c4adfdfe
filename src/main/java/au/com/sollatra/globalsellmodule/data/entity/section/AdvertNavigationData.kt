/*
 * Holds the navigation data for one item: a title, a status and an action, three button controls,
 * a dropdown label and five link controls. Gson maps each of these from the JSON key of the same
 * name.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData

import com.google.gson.annotations.SerializedName

/**
 * The class is neither open nor a data class, so it cannot be subclassed and gets no generated
 * copy. All twelve properties default to null, which makes Kotlin add a no-argument constructor.
 * Any key missing from the JSON therefore leaves its property null.
 */
class AdvertNavigationData(@SerializedName("title") val title: String? = null,
                           @SerializedName("status") val status: String? = null,
                           @SerializedName("action") val action: MinoLioActionData? = null,
                           @SerializedName("markAsSoldBtn") val markAsSoldBtn: BaseControlData? = null,
                           @SerializedName("resumeAdBtn") val resumeAdBtn: BaseControlData? = null,
                           @SerializedName("restoreBtn") val restoreBtn: BaseControlData? = null,
                           @SerializedName("dropDownOptionLabel") val dropDownOptionLabel: String? = null,
                           @SerializedName("markAsSoldLink") val markAsSoldLink: BaseControlData? = null,
                           @SerializedName("pauseAdLink") val pauseAdLink: BaseControlData? = null,
                           @SerializedName("removeAdLink") val removeAdLink: BaseControlData? = null,
                           @SerializedName("messagesLink") val messagesLink: BaseControlData? = null,
                           @SerializedName("transactionHistoryLink") val transactionHistoryLink: BaseControlData? = null): Section()
