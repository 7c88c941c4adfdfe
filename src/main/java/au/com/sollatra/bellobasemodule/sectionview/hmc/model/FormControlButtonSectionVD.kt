/*
 * Describes a button section with nullable strings, a SelraNo action and a validation flag; every
 * property has a default, so callers can construct it empty and fill fields afterwards.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Open, unlike the other section classes here, so it can be subclassed; checkForValidation starts
 * as false.
 */
@Instrumented
open class FormControlButtonSectionVD(
    override var sectionType: String? = null,
    var id: String? = null,
    var label: String? = null,
    var style: String? = null,
    var action: SelraNo? = null,
    var buttonType: String? = null,
    var size: String? = null,
    var checkForValidation: Boolean = false
) : SectionViewData()
