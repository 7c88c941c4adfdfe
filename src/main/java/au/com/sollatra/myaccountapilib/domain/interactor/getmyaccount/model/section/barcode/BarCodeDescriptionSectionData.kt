/*
 * Holds the text and terms button of a barcode description section parsed by Gson from the JSON
 * keys named in each annotation; every property defaults to null, so an absent key leaves it null.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BarCodeDescriptionSectionData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("agreeToTermsAndConditionsText")
    val agreeToTermsAndConditionsText: String? = null,
    @SerializedName("termsButton")
    val termsButton: MyAccountItemData? = null
) : Section()
