/*
 * Models the links section of the account response as a Section subtype holding a list of item
 * data.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.links

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field has a default, so a missing "items" key leaves items null rather than empty.
 */
@Instrumented
data class LinksSectionData(
    @SerializedName("items")
    val items: List<MyAccountItemData>? = null
) : Section()
