/*
 * Serializable view data for the contact-seller request-callback section. It overrides the shared
 * SectionViewData fields and adds a title, subtitle and optional button. These three are private,
 * so only code inside this class can read them.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.contactsellerrequestcallback

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ContactSellerRequestCallbackSectionVD(
    override var sectionType: String?,
    override val isFormSection: Boolean,
    override val trackingViewData: TrackingViewData?,
    override val backgroundColour: String?,
    override val separatorType: String?,
    override val separatorColour: String?,
    override val paddingType: String?,
    override val viewTrackingUrl: String?,

    private val title: String?,
    private val subtitle: String?,
    private val requestCallbackButton: RequestCallbackButton?,

    ) : SectionViewData(), Serializable {

    /**
     * Also Serializable because the outer section holds it as a field, and Java serialization
     * walks into every non-transient field it finds.
     */
    @Instrumented
    class RequestCallbackButton(
        private val title: String?,
        private val style: StyleViewData?,
        private val action: SelraNo?,
         ) : Serializable
}
