/*
 * Holds the data for one section cell built around a text box, as a data class extending
 * SectionViewData. Every property is nullable, so any field may be absent. Nested entries go in
 * items, which uses this same type, and each var can be reassigned after construction. Because it
 * is a data class, equality, hashing, copy and toString cover every constructor property, the
 * private ones included.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.add.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.hmc.model.OptionsItemVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.base.model.DisclaimerVD
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonSelraNo
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.addcar.ShowHMCButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The New Relic annotation marks the class for that agent's instrumentation. The two overrides
 * fill the SectionViewData contract. Private properties cannot be read from outside this class,
 * but copy still carries them over and they still take part in equality.
 */
@Instrumented
data class TextBoxViewData(
    override var sectionType: String?,
    override val trackingViewData: TrackingViewData?,
    private val type: String?,
    private val key: String?,
    private val label: String?,
    val placeholder: String?,
    private val value: String?,
    private val keyboardType: String?,
    val validators: List<ValidatorItem>?,

    private var textboxId: String?,
    private var submitKey: String?,
    private var nonEditable: Boolean?,
    var items: List<TextBoxViewData>?,
    var values: List<ValueViewData>?,
    val stylingId: String?,
    private val selectId: String?,
    private val displayId: String?,
    val selectText: String?,
    private val noMatchText: String?,
    private val invalidItemText: String?,
    val options: List<OptionsItemVD>?,

    val title: String?,
    val action: SelraNo?,

    val text: String?,
    private val iconPosition: String?,
    val dalsaVo: List<ValueViewData>?,

    val maxHeight: Int?,
    val iconUrl: String?,
    private val iconStylingId: String?,
    private val iconRoundedCorners: Boolean?,

    val isEmpty: Boolean?,
    val imageUrl: String?,

    val cellTapAction: OdometerButtonSelraNo?,
    val trailingActions: List<ShowHMCButtonViewData>?,
    var showHMCButtonViewData: ShowHMCButtonViewData?,

    val disclaimer: DisclaimerVD?,
    private var titleStylingId: String?,
    private var minItemHeight: Int?,
    private var fixedWidth: Int?
) : SectionViewData()
