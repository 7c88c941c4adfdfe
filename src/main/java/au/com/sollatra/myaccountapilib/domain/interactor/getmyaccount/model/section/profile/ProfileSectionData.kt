/*
 * Models the profile section of the account response as a Section subtype, with each property read
 * by Gson from the JSON key named in its annotation.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.profile

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All properties default to null, so any key the payload omits stays null; linkText and item share
 * the item-data type while action uses the shared action type.
 */
@Instrumented
data class ProfileSectionData(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("linkText")
    val linkText: MyAccountItemData? = null,
    @SerializedName("action")
    val action: BaseActionData? = null,
    @SerializedName("item")
    val item: MyAccountItemData? = null
) : Section()
