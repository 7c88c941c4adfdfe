/*
 * Holds the content of a section for contacting a seller or dealer, such as titles, the number
 * shown, the call connect code, tooltip and footer text, and overrides the shared section settings
 * from SectionViewData. Every constructor argument has a default, which is null except
 * isFormSection false, so a builder passes by name only the fields it has.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.contactsellerdealer

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * sectionType is a var, so it can be reassigned after construction. Java serialization also writes
 * the private fields, so every type held here must be serializable.
 */
@Instrumented
class ContactSellerDealerSectionVD(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    private val description: String? = null,
    private val sellerId: String? = null,
    private val buttons: List<ButtonViewData>? = null,
    val numberForDisplay: String? = null,
    private val numberForDialling: String? = null,
    val callConnectCodeText: String? = null,
    val callConnectCode: String? = null,
    val tooltipText: String? = null,
    val footerText: String? = null,
    private val selected: Boolean? = null
) : SectionViewData(), Serializable
