/*
 * Holds the data one upsell offer section needs: title, price, feature and learn-more sections,
 * purchase option and tab sections, and the add and remove controls. Only sectionType and
 * isSelected are var, so the selection can change on an existing instance while every other value
 * stays fixed from construction.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every argument has a default, so callers can build it with named arguments only.
 */
@Instrumented
open class SellerCreateAdUpsellSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val features: SectionViewData? = null,
    val price: String? = null,
    private val submitKey: String? = null,
    private val value: String? = null,
    var isSelected: Boolean? = false,
    val learnMoreDetails: SellerUpsellLearnMoreDetailsSectionViewData? = null,
    private val isBundleProduct: Boolean? = false,
    private val purchaseOptions: UiRadioButtonSectionViewData? = null,
    val purchaseTabOptions: UiTabsSectionViewData? = null,
    private val productType: String? = null,
    private val addApiUrl: String? = null,
    private val removeApiUrl: String? = null,
    val addText: String? = null,
    val addedText: String? = null,
    val removeUpsellControl: ControlViewData? = null,
    val addUpsellControl: ControlViewData? = null,
) : SectionViewData()
