/*
 * Carries the content of a thank-you page as a Section. Several of its parts are typed only as the
 * base Section, so any section subtype can fill them. Values arrive either through the constructor
 * or through Gson using the @SerializedName keys. Every property but subtitle has a private
 * setter, so code outside the class can read those values but never reassign them.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.FaqInfoData
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ThankYouPageSectionData(
    paymentMethod: String? = null,
    title: Section? = null,
    referenceHint: Section? = null,
    publishHint: Section? = null,
    upgradeAdvert: Section? = null,
    controlHint: Section? = null,
    mainActionControl: ControlData? = null,
    faqInfo: FaqInfoData? = null,
    subtitle: Section? = null,
    showRatingInvitation: Boolean? = null
) : Section() {
    @SerializedName("paymentMethod")
    var paymentMethod: String? = paymentMethod
        private set

    @SerializedName("title")
    var title: Section? = title
        private set

    @SerializedName("referenceHint")
    var referenceHint: Section? = referenceHint
        private set

    @SerializedName("publishHint")
    var publishHint: Section? = publishHint
        private set

    @SerializedName("upgradeAdvert")
    var upgradeAdvert: Section? = upgradeAdvert
        private set

    @SerializedName("controlHint")
    var controlHint: Section? = controlHint
        private set

    @SerializedName("mainActionControl")
    var mainActionControl: ControlData? = mainActionControl
        private set

    @SerializedName("faqInfo")
    var faqInfo: FaqInfoData? = faqInfo
        private set

    /**
     * Unlike the other properties, this one is private with no accessor, so only code inside this
     * class can read it.
     */
    @SerializedName("subtitle")
    private var subtitle: Section? = subtitle

    /**
     * This is a nullable Boolean, so null, meaning no value was given, stays distinct from false.
     */
    @SerializedName("showRatingInvitation")
    var showRatingInvitation: Boolean? = showRatingInvitation
        private set
}
