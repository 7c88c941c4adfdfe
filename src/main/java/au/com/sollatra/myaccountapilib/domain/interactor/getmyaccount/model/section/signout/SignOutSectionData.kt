/*
 * Models the sign-out section as a Section subtype holding one item-data value read from
 * "linkText".
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.signout

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * If the payload has no "linkText" key, the value stays null.
 */
@Instrumented
data class SignOutSectionData(
    @SerializedName("linkText")
    val linkText: MyAccountItemData? = null,
) : Section()
